/*
 * Empty BaseActivity subclass that the splash opens once the stored logout flag is false.
 */
package com.ralrarix.eurofresh;

public class HomeActivity extends BaseActivity {
}
