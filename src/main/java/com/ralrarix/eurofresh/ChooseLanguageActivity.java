/*
 * Screen class that adds nothing to BaseActivity beyond inheriting its static flyer credential
 * fields.
 */
package com.ralrarix.eurofresh;

public class ChooseLanguageActivity extends BaseActivity {
}
