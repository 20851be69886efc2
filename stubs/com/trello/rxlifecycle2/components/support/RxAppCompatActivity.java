// Stand-in for RxLifecycle2's RxAppCompatActivity (com.trello.rxlifecycle2:rxlifecycle-components):
// the served one extends the old support library's AppCompatActivity, not androidx's. The app
// uses it only as a base class.
package com.trello.rxlifecycle2.components.support;

import androidx.appcompat.app.AppCompatActivity;

public abstract class RxAppCompatActivity extends AppCompatActivity {
}
