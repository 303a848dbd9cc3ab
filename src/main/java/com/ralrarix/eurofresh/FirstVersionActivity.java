/*
 * Empty subclass of BaseActivity, so it shares the static flyer credential fields.
 */
package com.ralrarix.eurofresh;

public class FirstVersionActivity extends BaseActivity {
}
