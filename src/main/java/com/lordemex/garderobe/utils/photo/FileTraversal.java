package com.lordemex.garderobe.utils.photo;

import java.util.ArrayList;
import java.util.List;

/**
 * A picture folder: its name and the paths of its pictures.
 */
public class FileTraversal {
    public String filename;
    public List<String> filecontent = new ArrayList<>();
}
