/*
 * Empty BaseActivity subclass that the splash opens while no user is logged in.
 */
package com.ralrarix.eurofresh;

public class LoginActivity extends BaseActivity {
}
