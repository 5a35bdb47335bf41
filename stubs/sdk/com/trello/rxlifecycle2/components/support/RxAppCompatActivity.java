// Stand-in for RxLifecycle 2's RxAppCompatActivity (served only on the old support library):
// the code uses it only as a base class and parameter type, so it is AndroidX's AppCompatActivity.
package com.trello.rxlifecycle2.components.support;

import androidx.appcompat.app.AppCompatActivity;

public class RxAppCompatActivity extends AppCompatActivity {
}
