package com.lordemex.garderobe.editimage.editimage.model;

/**
 * One crop ratio row: its label and width/height ratio (-1 for free cropping).
 */
public class RatioItem {
	private String text;
	private float ratio;

	public RatioItem(String text, float ratio) {
		this.text = text;
		this.ratio = ratio;
	}

	public String getText() {
		return text;
	}

	public float getRatio() {
		return ratio;
	}
}
