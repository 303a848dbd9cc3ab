/*
 * Empty subclass of BaseActivity, sharing its static flyer credential fields without adding
 * members.
 */
package com.ralrarix.eurofresh;

public class ThirdVersionActivity extends BaseActivity {
}
