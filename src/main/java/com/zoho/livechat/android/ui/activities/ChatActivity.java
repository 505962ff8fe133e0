/*
 * Opens the chat screen by adding a ChatFragment to the content view, passing the intent's extras
 * to it as its arguments.
 */
package com.zoho.livechat.android.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zoho.livechat.android.modules.messages.ui.ChatFragment;

/**
 * The chat screen: hosts ChatFragment for the chat named by the intent's "chid".
 */
public class ChatActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the earlier fragment, so adding one only on
        // a fresh start avoids two copies; commitNow adds it before onCreate returns.
        if (savedInstanceState == null) {
            ChatFragment fragment = new ChatFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
    }
}
