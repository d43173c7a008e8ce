/*
 * Makes a span of text open the agreement screen when it is tapped, choosing which document to
 * show from the span's title.
 */
package com.lordemex.garderobe.listener;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lordemex.garderobe.activity.AgreementActivity;
import com.lordemex.garderobe.utils.LogUtil;

public class SpanClickable extends ClickableSpan{
    private String title,url;

    private Context context;

    public SpanClickable(Context context,String title,String url){
        this.title=title;
        this.url=url;
        this.context=context;

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The superclass is not called, so neither the link colour nor the underline is applied
        // and the span draws like the surrounding text.
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        LogUtil.d("SpanClickable","title: "+title);
        // A null title would throw at the contains check below, so callers must always pass one.
        Intent intent=new Intent(context, AgreementActivity.class);
        // "2" opens the privacy policy, "1" the user agreement
        if (title.contains("隐私"))
            intent.putExtra("type","2");
        else intent.putExtra("type","1");
        context.startActivity(intent);
    }

    private void toPrivatePolicy(){

    }

    private void toServerAccord(){

    }
}
