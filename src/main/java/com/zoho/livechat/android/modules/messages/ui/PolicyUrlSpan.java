/*
 * A clickable text span that, when tapped, opens its URL with an ACTION_VIEW intent started from
 * the given fragment, letting the system choose the app that shows it.
 */
package com.zoho.livechat.android.modules.messages.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * A link in a dialog's text that opens its URL.
 */
public class PolicyUrlSpan extends ClickableSpan {
    private final String url;
    private final Fragment fragment;

    public PolicyUrlSpan(String url, Fragment fragment) {
        this.url = url;
        this.fragment = fragment;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // The fragment must still be attached when the link is tapped, since
        // Fragment.startActivity needs its host.
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
