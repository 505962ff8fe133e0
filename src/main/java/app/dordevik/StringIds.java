/*
 * Holds six int identifiers under stripe_ names. Five are blank finals assigned in the static
 * block, while the inline one is compiled into its readers.
 */
package app.dordevik;

public final class StringIds {
  public static final int stripe_account_picker_cta_link;

  public static final int stripe_attachlinkedpaymentaccount_desc;

  public static final int stripe_attachlinkedpaymentaccount_desc_no_business = 2131755011;

  public static final int stripe_attachlinkedpaymentaccount_title;

  public static final int stripe_success_desc;

  public static final int stripe_success_desc_no_business;

  static {
    // Values run from 2131755009 to 2131755014, with the inline field filling 2131755011.
    stripe_account_picker_cta_link = 2131755009;
    stripe_attachlinkedpaymentaccount_desc = 2131755010;
    stripe_attachlinkedpaymentaccount_title = 2131755012;
    stripe_success_desc = 2131755013;
    stripe_success_desc_no_business = 2131755014;
  }
}
