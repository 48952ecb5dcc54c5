/*
 * Turns a layout id plus an inflated root view into the matching data-binding object for the
 * androidx data binding library, and maps a root tag string back to a layout id. A static table
 * gives each of its 222 entries a code from 1 to 222. getDataBinder reads that code and requires
 * the root view's tag to be exactly "layout/<name>_0" for that layout. It then builds the one
 * binding class fixed for that code, switching inline for codes 1 to 100 and calling three helper
 * methods for codes 101 to 222, in blocks of 50. getLayoutId searches the layout id fields by
 * reflection and accepts only ids the table holds, so ids outside the table yield null or 0, while
 * a known layout with a missing or wrong tag makes getDataBinder throw.
 */
package com.elverex.rogue;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringConcat;

import app.databinding.SingleButtonBinding;
import app.databinding.NavHostToolbarBinding;
import app.databinding.NavHostBinding2;
import app.databinding.MainLayoutBinding;
import app.databinding.MainBinding;
import app.databinding.SettingsBinding;
import app.databinding.NavHostBinding3;
import app.databinding.MainNavigationBinding;
import app.databinding.MainActivityBinding;
import app.databinding.OnboardingBinding;
import app.databinding.MainActivityBindingImpl;
import app.databinding.MainNavBinding;
import app.databinding.NavHostBinding;
import app.databinding.CreditCardDetailsBinding2;
import app.databinding.CreditCardDetailsBinding3;
import app.databinding.RegulatoryWarningBinding;
import app.databinding.CarouselBinding;
import app.databinding.TintedImageBinding;
import app.databinding.TotalAccountValueBinding;
import app.databinding.BankLinkBinding;
import app.databinding.ProductAccountSummaryBinding;
import app.databinding.CreditCardDashboardBinding2;
import app.databinding.CreditCardBinding2;
import app.databinding.LoansInfoBinding;
import app.databinding.MarketPricesBinding;
import app.databinding.ReferAndShareBinding;
import app.databinding.ManageBankAccountsBinding2;
import app.databinding.EmptyBankLinkBinding;
import app.databinding.ErrorStateBinding;
import app.databinding.TransactionsBinding3;
import app.databinding.TransferBinding4;
import app.databinding.ErrorStateBinding2;
import app.databinding.ReloadErrorBinding;
import app.databinding.BannerBinding3;
import app.databinding.AccountDetailsBinding3;
import app.databinding.ActivateCardBinding;
import app.databinding.AddBankAccountBinding2;
import app.databinding.WireTransferFormBinding;
import app.databinding.AddCryptoAddressBinding;
import app.databinding.AutoPayDetailsBinding;
import app.databinding.BankAccountsBinding3;
import app.databinding.ProductCardBinding;
import app.databinding.BirthdayProfileBinding;
import app.databinding.CreditCardOverviewBinding;
import app.databinding.NextButtonBinding;
import app.databinding.CreditCardOfferBinding;
import app.databinding.HeaderListBinding;
import app.databinding.ConfirmDetailsBinding;
import app.databinding.SetUpProfileBinding;
import app.databinding.DashboardRecyclerBinding;
import app.databinding.CreditCardDetailsBinding;
import app.databinding.CreditCardTransactionsBinding2;
import app.databinding.CryptoAddressBinding;
import app.databinding.WithdrawAmountBinding;
import app.databinding.DashboardBinding2;
import app.databinding.CacheDebugBinding;
import app.databinding.RecyclerListBinding3;
import app.databinding.SimpleListBinding;
import app.databinding.VerifyEmailBinding;
import app.databinding.FinancialInformationBinding2;
import app.databinding.HelpBinding;
import app.databinding.SocialSecurityBinding;
import app.databinding.ShimmerAmountInputBinding;
import app.databinding.InterestAccountsBinding;
import app.databinding.InterestPrefsBinding;
import app.databinding.KycInProgressBinding;
import app.databinding.KycFailureBinding;
import app.databinding.AstronautBannerBinding;
import app.databinding.MakePaymentBinding;
import app.databinding.MakeAutopayBinding;
import app.databinding.ManageAutopayBinding;
import app.databinding.ManageBankAccountsBinding4;
import app.databinding.ManageCardBinding2;
import app.databinding.TransferSheetBinding;
import app.databinding.DisclaimerBinding;
import bindings.ProfileBinding;
import app.databinding.ProgressTextButtonsBinding;
import app.databinding.DetailMessageBinding;
import app.databinding.SignUpBinding;
import app.databinding.ReviewAutopayBinding2;
import app.databinding.TransactionConfirmBinding;
import app.databinding.ReviewPaymentBinding2;
import app.databinding.ReviewTradeBinding2;
import app.databinding.WithdrawBinding2;
import app.databinding.RiskRatingBindingImpl;
import app.databinding.PaymentDetailsBinding;
import app.databinding.SearchListBinding2;
import app.databinding.SecuritySettingsBinding;
import app.databinding.BankAccountsBinding;
import app.databinding.BankAccountsBinding2;
import app.databinding.CurrencySelectBinding;
import app.databinding.DepositMethodBinding;
import app.databinding.WalletAddressBinding;
import app.databinding.TransferTypesSheetBinding;
import app.databinding.WithdrawMethodBinding;
import app.databinding.SettingsBinding2;
import app.databinding.VerifyIdentityBinding;
import app.databinding.SourceOfFundsBindingImpl;
import app.databinding.SuccessBinding;
import app.databinding.TradeInputBinding;
import app.databinding.CurrencyItemBinding;
import app.databinding.TwoCurrencyLogosBinding;
import app.databinding.TransactionDetailsBinding2;
import app.databinding.TransactionsBinding2;
import app.databinding.TransferBinding2;
import app.databinding.AcceptButtonBinding;
import app.databinding.AddressFormBinding;
import app.databinding.LocationFormBinding;
import app.databinding.UserTypeBinding;
import app.databinding.VerifyIdentityBinding2;
import app.databinding.DepositInstructionsBinding;
import app.databinding.WithdrawalMethodBinding;
import app.databinding.CheckEmailBinding;
import app.databinding.TransactionsHeaderBinding;
import app.databinding.BarChartBinding2;
import app.databinding.AccountBalanceBinding2;
import app.databinding.BiaWidgetCardBinding;
import app.databinding.CardInfoBinding;
import app.databinding.WalletWidgetBinding2;
import app.databinding.BankAccountBinding;
import app.databinding.SeparatorTextBinding;
import app.databinding.InfoItemBinding;
import app.databinding.AddressHoldingPeriodBinding;
import app.databinding.CryptoSelectItemBinding;
import app.databinding.ChevronItemBinding;
import app.databinding.HeaderStateBindingImpl;
import app.databinding.SeparatedRowBinding;
import app.databinding.RecurrentTradesBinding;
import app.databinding.InfoMessageBinding;
import app.databinding.ScheduledPaymentItemBinding;
import app.databinding.TextInfoBinding;
import app.databinding.AccountTransferBinding;
import app.databinding.ChevronRowBinding;
import app.databinding.KeypadBinding;
import app.databinding.BannerBinding;
import app.databinding.TextInputSettingsBinding;
import app.databinding.InterestAccountItemBinding;
import app.databinding.ChooseProductBinding;
import app.databinding.ChooseProductBindingImpl;
import app.databinding.RadioOptionBinding2;
import app.databinding.ArrowRowBinding;
import app.databinding.IconRowBinding;
import app.databinding.IconRowBinding2;
import app.databinding.ProgressBinding2;
import app.databinding.SwitchBinding;
import app.databinding.ActionButtonsBinding;
import app.databinding.AddressBinding;
import app.databinding.AddressBinding2;
import app.databinding.BannerProgressBinding;
import app.databinding.TextItemBinding;
import app.databinding.CurrencyInfoBinding;
import app.databinding.SwitchItemBindingImpl;
import app.databinding.TitleDescriptionBinding;
import app.databinding.ParentListBinding;
import app.databinding.FabRowBinding;
import app.databinding.StartContainerRowBinding;
import app.databinding.ContainerBinding2;
import app.databinding.SwitchRowBinding2;
import app.databinding.SingleTextBinding2;
import app.databinding.CurrencyRowBinding2;
import app.databinding.ButtonProgressBinding;
import app.databinding.DecorShimmerBindingImpl;
import app.databinding.TitleSeparatorBinding;
import app.databinding.LoadingButtonBinding;
import app.databinding.RewardsBindingImpl2;
import app.databinding.InterestSummaryBinding;
import app.databinding.ApyRatesBinding;
import app.databinding.ShimmerMarketPriceListBinding;
import app.databinding.ShimmerTransactionsBinding2;
import app.databinding.TransactionDetailBinding;
import app.databinding.WalletAddressBinding2;
import app.databinding.VendorFeeWarningBinding;
import app.databinding.DashboardFragmentBinding;
import app.databinding.CryptoButtonsBindingImpl;
import app.databinding.PlaceholderListDetailsBinding;
import app.databinding.ShimmerDepositBinding;
import app.databinding.ShimmerBarChartBinding;
import app.databinding.AccountBalanceBinding;
import app.databinding.TransactionsBinding;
import app.databinding.SourceCurrencyBinding;
import app.databinding.ListItemTradeBinding;
import app.databinding.ShimmerDecorBinding;
import app.databinding.CurrencyRowBinding;
import app.databinding.MarketPriceShimmerBinding;
import app.databinding.RecurrentTradesBinding2;
import app.databinding.ShimmerPlaceholderBinding;
import app.databinding.RewardsBindingImpl;
import app.databinding.ShimmerPlaceholderBinding2;
import app.databinding.CurrencyPlaceholdersBinding;
import app.databinding.ShimmerPlaceholdersBinding;
import app.databinding.PlaceholderListBinding;
import app.databinding.PlaceholderListBinding2;
import app.databinding.ShimmerItemTradeCurrencyBinding;
import app.databinding.ShimmerTransactionsBinding;
import app.databinding.ShimmerListBinding;
import app.databinding.AssetAmountBinding;
import app.databinding.WithdrawBinding;
import app.databinding.MarketPriceListBinding;
import app.databinding.BiaInfoSummaryBinding;
import app.databinding.CreditCardOfferBindingImpl;
import app.databinding.TitleSubtitleBinding;
import app.databinding.TransactionsBinding4;
import app.databinding.IconPriceBinding;
import app.databinding.InfoBinding;
import app.databinding.CardItemBinding;
import app.databinding.ShimmerCardBinding;
import app.databinding.DropdownItemBinding;
import app.databinding.ShimmerItemBinding;
import app.databinding.SpannedTextBinding;
import app.databinding.ApyBinding;
import app.databinding.AccountDetailsBinding2;
import app.databinding.WalletActionButtonsBinding;
import app.databinding.TextViewBindingImpl;
import app.databinding.ProfileListHeaderBinding;
import app.databinding.ProgressBinding5;
import app.databinding.LabelWithLoadingBindingImpl;
import app.databinding.OneLineSwitchBinding;
import app.databinding.SeparatorBinding;
import app.databinding.TextInputBinding2;
import app.databinding.AppBarToolbarBinding;
import app.databinding.TooltipBinding;
import app.databinding.TooltipBinding2;

/**
 * All state here is the static layoutIdCodes table, filled once when the class loads and only read
 * by the methods of this class, so every instance shares one mapping and none holds data of its
 * own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout ids; values are the codes 1 to 222 that the switches below dispatch on.
     * SparseIntArray.get returns 0 for a key it lacks, and no code here is 0, so a result of 0
     * means "not in this table" for both getDataBinder and getLayoutId. The initial capacity of
     * 222 matches the number of put calls below; a further entry would still be stored, as the
     * array grows past its initial size.
     */
    public static final SparseIntArray layoutIdCodes = new SparseIntArray(222);

    static {
        // Codes follow the alphabetical order of the layout names and start at 1, never 0, because
        // 0 is what a missing key reads as. Codes 1 to 13 all give (code − 1) / 50 = 0, so they
        // are built in the first inline switch of getDataBinder; code 1 is matched by case 1,
        // which expects the tag "layout/actions_item_view_0".
        layoutIdCodes.put(R.layout.actions_item_view, 1);
        layoutIdCodes.put(R.layout.activity_cc_application, 2);
        layoutIdCodes.put(R.layout.activity_credit_card_payments, 3);
        layoutIdCodes.put(R.layout.activity_debug, 4);
        layoutIdCodes.put(R.layout.activity_deposit, 5);
        layoutIdCodes.put(R.layout.activity_feature_flag_playground, 6);
        layoutIdCodes.put(R.layout.activity_login, 7);
        layoutIdCodes.put(R.layout.activity_main, 8);
        layoutIdCodes.put(R.layout.activity_network_connection_error, 9);
        layoutIdCodes.put(R.layout.activity_onboarding, 10);
        layoutIdCodes.put(R.layout.activity_platform_unavailable, 11);
        layoutIdCodes.put(R.layout.activity_trade, 12);
        layoutIdCodes.put(R.layout.activity_withdraw, 13);
        // Codes 14 to 18 still fall in the first block: for 18, (18 − 1) / 50 = 0. Putting the
        // same layout id twice would replace its code, since SparseIntArray keeps one value per
        // key, and the earlier code's case would then no longer be reached through this table.
        layoutIdCodes.put(R.layout.balance_item_loading_view, 14);
        layoutIdCodes.put(R.layout.balance_item_view, 15);
        layoutIdCodes.put(R.layout.banner_regulatory_info_signup, 16);
        layoutIdCodes.put(R.layout.carousel_item_view, 17);
        layoutIdCodes.put(R.layout.cc_application_header, 18);
        // These layouts take codes 19 to 31, again in block 0. If two layouts were given the same
        // code, both would reach one case, and the tag check there would refuse the layout whose
        // name the case does not expect, with an IllegalArgumentException.
        layoutIdCodes.put(R.layout.content_account_summary, 19);
        layoutIdCodes.put(R.layout.content_bank_accounts, 20);
        layoutIdCodes.put(R.layout.content_dashboard_account, 21);
        layoutIdCodes.put(R.layout.content_dashboard_activate_card, 22);
        layoutIdCodes.put(R.layout.content_dashboard_cc_overview, 23);
        layoutIdCodes.put(R.layout.content_dashboard_loans, 24);
        layoutIdCodes.put(R.layout.content_dashboard_market_prices, 25);
        layoutIdCodes.put(R.layout.content_dashboard_refer_friend, 26);
        layoutIdCodes.put(R.layout.content_manage_bank_accounts, 27);
        layoutIdCodes.put(R.layout.content_no_bank_accounts, 28);
        layoutIdCodes.put(R.layout.content_no_cc_linked_bank_accounts, 29);
        layoutIdCodes.put(R.layout.content_transactions, 30);
        layoutIdCodes.put(R.layout.content_transfer, 31);
        // Codes 32 to 34 come right before the fragment layouts, and each still satisfies (code −
        // 1) / 50 = 0.
        layoutIdCodes.put(R.layout.dashboard_error_item, 32);
        layoutIdCodes.put(R.layout.error_reload_view, 33);
        layoutIdCodes.put(R.layout.features_dashboard_banner_layout, 34);
        // Fragment layouts run from code 35 to 113 and so span three blocks: 35 to 50 in block 0,
        // 51 to 100 in block 1, and 101 to 113 in block 2, which getDataBinder101To150 serves.
        // Codes are plain literals both here and in the case labels, so renumbering any entry
        // means changing its case label too, or the tag check will reject the view or the code
        // will find no case.
        layoutIdCodes.put(R.layout.fragment_account_details, 35);
        layoutIdCodes.put(R.layout.fragment_activate_card, 36);
        layoutIdCodes.put(R.layout.fragment_add_bank_account, 37);
        layoutIdCodes.put(R.layout.fragment_add_bankdetail_international_wire_withdraw, 38);
        layoutIdCodes.put(R.layout.fragment_add_new_crypto_address, 39);
        layoutIdCodes.put(R.layout.fragment_auto_pay_details, 40);
        layoutIdCodes.put(R.layout.fragment_bank_accounts, 41);
        layoutIdCodes.put(R.layout.fragment_base_error, 42);
        layoutIdCodes.put(R.layout.fragment_birthday_info, 43);
        layoutIdCodes.put(R.layout.fragment_cc_application_overview, 44);
        layoutIdCodes.put(R.layout.fragment_cc_info_confirmation, 45);
        layoutIdCodes.put(R.layout.fragment_cc_offer_page, 46);
        layoutIdCodes.put(R.layout.fragment_choose_your_product, 47);
        layoutIdCodes.put(R.layout.fragment_confirm_action, 48);
        layoutIdCodes.put(R.layout.fragment_contact_info, 49);
        // Code 50 is the last one of block 0: (50 − 1) / 50 is 0.98, which integer division
        // truncates to 0, so case 50 sits in the first inline switch.
        layoutIdCodes.put(R.layout.fragment_credit_card_dashboard, 50);
        // Code 51 opens block 1, since (51 − 1) / 50 = 1, so it and the codes up to 100 are
        // handled by the second inline switch.
        layoutIdCodes.put(R.layout.fragment_credit_card_transaction_details, 51);
        layoutIdCodes.put(R.layout.fragment_credit_card_transactions, 52);
        layoutIdCodes.put(R.layout.fragment_crypto_details, 53);
        layoutIdCodes.put(R.layout.fragment_crypto_withdraw_amount, 54);
        layoutIdCodes.put(R.layout.fragment_dashboard, 55);
        layoutIdCodes.put(R.layout.fragment_debug, 56);
        layoutIdCodes.put(R.layout.fragment_drop_down_financial_information, 57);
        layoutIdCodes.put(R.layout.fragment_edit_local_cache, 58);
        layoutIdCodes.put(R.layout.fragment_email_verification, 59);
        layoutIdCodes.put(R.layout.fragment_financial_information, 60);
        layoutIdCodes.put(R.layout.fragment_help, 61);
        layoutIdCodes.put(R.layout.fragment_identity_verification, 62);
        layoutIdCodes.put(R.layout.fragment_input_amount, 63);
        layoutIdCodes.put(R.layout.fragment_interest_accounts, 64);
        layoutIdCodes.put(R.layout.fragment_interest_prefs, 65);
        layoutIdCodes.put(R.layout.fragment_kyc_decision_in_progress, 66);
        layoutIdCodes.put(R.layout.fragment_kyc_failure, 67);
        layoutIdCodes.put(R.layout.fragment_login, 68);
        layoutIdCodes.put(R.layout.fragment_make_a_payment, 69);
        layoutIdCodes.put(R.layout.fragment_make_an_autopay, 70);
        layoutIdCodes.put(R.layout.fragment_manage_autopay_payments, 71);
        layoutIdCodes.put(R.layout.fragment_manage_bank_accounts, 72);
        layoutIdCodes.put(R.layout.fragment_manage_card, 73);
        layoutIdCodes.put(R.layout.fragment_one_way_transfer_warning, 74);
        layoutIdCodes.put(R.layout.fragment_product_availability, 75);
        // Code 76 is paired, in case 76, with ProfileBinding imported from the bindings package,
        // the one binding class in this table that is not imported from app.databinding.
        layoutIdCodes.put(R.layout.fragment_profile, 76);
        layoutIdCodes.put(R.layout.fragment_progress_alert_dialog, 77);
        layoutIdCodes.put(R.layout.fragment_recurring_details, 78);
        layoutIdCodes.put(R.layout.fragment_register, 79);
        layoutIdCodes.put(R.layout.fragment_review_autopay, 80);
        layoutIdCodes.put(R.layout.fragment_review_deposit, 81);
        layoutIdCodes.put(R.layout.fragment_review_payment, 82);
        layoutIdCodes.put(R.layout.fragment_review_trade, 83);
        layoutIdCodes.put(R.layout.fragment_review_withdraw, 84);
        layoutIdCodes.put(R.layout.fragment_risk_rating, 85);
        layoutIdCodes.put(R.layout.fragment_scheduled_payment_details, 86);
        layoutIdCodes.put(R.layout.fragment_searchable_recycler_view, 87);
        layoutIdCodes.put(R.layout.fragment_security, 88);
        layoutIdCodes.put(R.layout.fragment_select_bank_account, 89);
        layoutIdCodes.put(R.layout.fragment_select_bank_withdraw, 90);
        layoutIdCodes.put(R.layout.fragment_select_crypto_currency, 91);
        layoutIdCodes.put(R.layout.fragment_select_deposit_method, 92);
        layoutIdCodes.put(R.layout.fragment_select_destination_wallet, 93);
        layoutIdCodes.put(R.layout.fragment_select_transfer_type, 94);
        layoutIdCodes.put(R.layout.fragment_select_withdraw_method, 95);
        layoutIdCodes.put(R.layout.fragment_settings, 96);
        layoutIdCodes.put(R.layout.fragment_social_security_number, 97);
        layoutIdCodes.put(R.layout.fragment_source_of_funds, 98);
        layoutIdCodes.put(R.layout.fragment_success_animation, 99);
        // Code 100 ends block 1: (100 − 1) / 50 is 1.98, which integer division truncates to 1.
        layoutIdCodes.put(R.layout.fragment_trade, 100);
        // Code 101 gives (101 − 1) / 50 = 2, the first code sent to getDataBinder101To150 rather
        // than to an inline switch.
        layoutIdCodes.put(R.layout.fragment_trans_one_currency, 101);
        layoutIdCodes.put(R.layout.fragment_trans_two_currencies, 102);
        layoutIdCodes.put(R.layout.fragment_transaction_details, 103);
        layoutIdCodes.put(R.layout.fragment_transactions, 104);
        layoutIdCodes.put(R.layout.fragment_transfer, 105);
        layoutIdCodes.put(R.layout.fragment_update_terms, 106);
        layoutIdCodes.put(R.layout.fragment_user_address, 107);
        layoutIdCodes.put(R.layout.fragment_user_location, 108);
        layoutIdCodes.put(R.layout.fragment_user_type, 109);
        layoutIdCodes.put(R.layout.fragment_verify_identity, 110);
        layoutIdCodes.put(R.layout.fragment_wire_deposit, 111);
        layoutIdCodes.put(R.layout.fragment_withdraw_available_balances, 112);
        layoutIdCodes.put(R.layout.fragment_withdraw_email_verification, 113);
        // Codes 114 to 119 all lie in block 2, so getDataBinder101To150 matches each of them by a
        // case of the same number.
        layoutIdCodes.put(R.layout.header_cc_transaction, 114);
        layoutIdCodes.put(R.layout.interest_account_crypto_graph, 115);
        layoutIdCodes.put(R.layout.interest_account_main_info, 116);
        layoutIdCodes.put(R.layout.introduce_bia_dashboard, 117);
        layoutIdCodes.put(R.layout.introduce_ia, 118);
        layoutIdCodes.put(R.layout.introduce_wallet_dashboard, 119);
        // The item layouts take codes 120 to 133, all in block 2; for 133, (133 − 1) / 50 = 2.64,
        // truncated to 2.
        layoutIdCodes.put(R.layout.item_autopay_scheduled_payment, 120);
        layoutIdCodes.put(R.layout.item_cc_verification, 121);
        layoutIdCodes.put(R.layout.item_confirm_action_detail, 122);
        layoutIdCodes.put(R.layout.item_crypto_address, 123);
        layoutIdCodes.put(R.layout.item_currency_placeholder, 124);
        layoutIdCodes.put(R.layout.item_deposit_method, 125);
        layoutIdCodes.put(R.layout.item_manage_autopay_scheduled_payments_header, 126);
        layoutIdCodes.put(R.layout.item_placeholder, 127);
        layoutIdCodes.put(R.layout.item_recurrent_trades_header, 128);
        layoutIdCodes.put(R.layout.item_recurrent_trades_info, 129);
        layoutIdCodes.put(R.layout.item_scheduled_payment, 130);
        layoutIdCodes.put(R.layout.item_setup_autopay_scheduled_payments, 131);
        layoutIdCodes.put(R.layout.item_transfer_type, 132);
        layoutIdCodes.put(R.layout.item_withdraw_method, 133);
        // Codes 134 to 136 sit between the item and list layouts; (136 − 1) / 50 = 2, still block
        // 2.
        layoutIdCodes.put(R.layout.keyboard_view_layout, 134);
        layoutIdCodes.put(R.layout.layout_banner_view, 135);
        layoutIdCodes.put(R.layout.layout_ff_edit_dialog, 136);
        // The list layouts run from 137 to 160 and so cross from block 2 into block 3 between
        // codes 150 and 151.
        layoutIdCodes.put(R.layout.list_item_account, 137);
        layoutIdCodes.put(R.layout.list_item_choose_product_big, 138);
        layoutIdCodes.put(R.layout.list_item_choose_product_small, 139);
        layoutIdCodes.put(R.layout.list_item_interest_pref, 140);
        layoutIdCodes.put(R.layout.list_item_manage_card, 141);
        layoutIdCodes.put(R.layout.list_item_one_line_image_action_one_decor, 142);
        layoutIdCodes.put(R.layout.list_item_one_line_one_decor, 143);
        layoutIdCodes.put(R.layout.list_item_one_line_one_end_label_with_loading, 144);
        layoutIdCodes.put(R.layout.list_item_one_line_one_end_switch_button, 145);
        layoutIdCodes.put(R.layout.list_item_one_line_two_action_secondary_text, 146);
        layoutIdCodes.put(R.layout.list_item_place_prediction, 147);
        layoutIdCodes.put(R.layout.list_item_place_provider_logo, 148);
        layoutIdCodes.put(R.layout.list_item_progress_spinner, 149);
        // Code 150 is the last code served by getDataBinder101To150, since (150 − 1) / 50 is 2.98,
        // truncated to 2.
        layoutIdCodes.put(R.layout.list_item_search_rv, 150);
        // Code 151 gives (151 − 1) / 50 = 3 and so is the first code handled by
        // getDataBinder151To200.
        layoutIdCodes.put(R.layout.list_item_transaction, 151);
        layoutIdCodes.put(R.layout.list_item_two_item_one_end_switch_button, 152);
        layoutIdCodes.put(R.layout.list_item_two_line, 153);
        layoutIdCodes.put(R.layout.list_item_two_line_inverted, 154);
        layoutIdCodes.put(R.layout.list_item_two_line_one_action, 155);
        layoutIdCodes.put(R.layout.list_item_two_line_one_decor, 156);
        layoutIdCodes.put(R.layout.list_item_two_line_one_end_label_decor, 157);
        layoutIdCodes.put(R.layout.list_item_two_line_one_switch, 158);
        layoutIdCodes.put(R.layout.list_transaction_empty, 159);
        layoutIdCodes.put(R.layout.list_two_items_two_line_one_decor, 160);
        // Codes 161 to 165 sit between the list and shimmer layouts, all in block 3.
        layoutIdCodes.put(R.layout.loading_button, 161);
        layoutIdCodes.put(R.layout.placeholder_list_item_one_line_one_decor, 162);
        layoutIdCodes.put(R.layout.placeholder_list_one_item_no_decor, 163);
        layoutIdCodes.put(R.layout.progress_text_button, 164);
        layoutIdCodes.put(R.layout.rewards_item, 165);
        // The shimmer layouts hold codes 166 to 198, a run wholly inside block 3.
        layoutIdCodes.put(R.layout.shimmer_account_details, 166);
        layoutIdCodes.put(R.layout.shimmer_account_details_apy, 167);
        layoutIdCodes.put(R.layout.shimmer_balances_list, 168);
        layoutIdCodes.put(R.layout.shimmer_credit_card_transactions, 169);
        layoutIdCodes.put(R.layout.shimmer_credit_card_transactions_item, 170);
        layoutIdCodes.put(R.layout.shimmer_crypto_details, 171);
        layoutIdCodes.put(R.layout.shimmer_crypto_vendor_fee, 172);
        layoutIdCodes.put(R.layout.shimmer_dashboard, 173);
        layoutIdCodes.put(R.layout.shimmer_dashboard_buttons, 174);
        layoutIdCodes.put(R.layout.shimmer_fragment_bank_accounts, 175);
        layoutIdCodes.put(R.layout.shimmer_input_amount_remaining_limit, 176);
        layoutIdCodes.put(R.layout.shimmer_interest_account_crypto_graph, 177);
        layoutIdCodes.put(R.layout.shimmer_interest_account_main_info, 178);
        layoutIdCodes.put(R.layout.shimmer_item_cc_transaction, 179);
        layoutIdCodes.put(R.layout.shimmer_item_trade_currency, 180);
        layoutIdCodes.put(R.layout.shimmer_list_item_market_price, 181);
        layoutIdCodes.put(R.layout.shimmer_list_item_recurrent_trades, 182);
        layoutIdCodes.put(R.layout.shimmer_list_item_transaction, 183);
        layoutIdCodes.put(R.layout.shimmer_list_market_price, 184);
        layoutIdCodes.put(R.layout.shimmer_list_recurrent_trades, 185);
        layoutIdCodes.put(R.layout.shimmer_manage_bank_accounts, 186);
        layoutIdCodes.put(R.layout.shimmer_rewards_item, 187);
        layoutIdCodes.put(R.layout.shimmer_select_bank, 188);
        layoutIdCodes.put(R.layout.shimmer_select_crypto, 189);
        layoutIdCodes.put(R.layout.shimmer_select_deposit_method, 190);
        layoutIdCodes.put(R.layout.shimmer_select_withdraw_method, 191);
        layoutIdCodes.put(R.layout.shimmer_settings, 192);
        layoutIdCodes.put(R.layout.shimmer_trade_currency, 193);
        layoutIdCodes.put(R.layout.shimmer_transactions, 194);
        layoutIdCodes.put(R.layout.shimmer_transactions_list, 195);
        layoutIdCodes.put(R.layout.shimmer_transfer, 196);
        layoutIdCodes.put(R.layout.shimmer_withdraw_amount_enter, 197);
        layoutIdCodes.put(R.layout.shimmer_withdraw_available_balances, 198);
        // Codes 199 and 200 are the last two of block 3: (200 − 1) / 50 is 3.98, truncated to 3.
        layoutIdCodes.put(R.layout.view_crypto_list_summary, 199);
        layoutIdCodes.put(R.layout.view_offer_details, 200);
        // Code 201 gives (201 − 1) / 50 = 4, the start of the last block, which
        // getDataBinder201To222 serves.
        layoutIdCodes.put(R.layout.view_offer_text, 201);
        // The widget layouts take the final codes 202 to 222, all in block 4.
        layoutIdCodes.put(R.layout.widget_account_details_transactions, 202);
        layoutIdCodes.put(R.layout.widget_banner, 203);
        layoutIdCodes.put(R.layout.widget_bullet_list, 204);
        layoutIdCodes.put(R.layout.widget_dashboard_card, 205);
        layoutIdCodes.put(R.layout.widget_dashboard_card_shimmer, 206);
        layoutIdCodes.put(R.layout.widget_dropdown_with_image, 207);
        layoutIdCodes.put(R.layout.widget_dropdown_with_image_shimmer, 208);
        layoutIdCodes.put(R.layout.widget_help, 209);
        layoutIdCodes.put(R.layout.widget_item_account_details_apy, 210);
        layoutIdCodes.put(R.layout.widget_item_account_details_summary, 211);
        layoutIdCodes.put(R.layout.widget_item_dashboard_buttons, 212);
        layoutIdCodes.put(R.layout.widget_no_external_transfers, 213);
        layoutIdCodes.put(R.layout.widget_profile, 214);
        layoutIdCodes.put(R.layout.widget_progress_bar, 215);
        layoutIdCodes.put(R.layout.widget_security, 216);
        layoutIdCodes.put(R.layout.widget_security_switch_button, 217);
        layoutIdCodes.put(R.layout.widget_separator, 218);
        layoutIdCodes.put(R.layout.widget_text_input, 219);
        layoutIdCodes.put(R.layout.widget_toolbar, 220);
        layoutIdCodes.put(R.layout.widget_view_allowlist, 221);
        // 222 is the highest code. An entry given 223 would still compute block 4, as (223 − 1) /
        // 50 = 4, but would reach the default branch of getDataBinder201To222 and return null. An
        // entry given 251 would compute block 5, which no branch of getDataBinder checks, and
        // would also end in null.
        layoutIdCodes.put(R.layout.widget_view_tooltip, 222);
    }

    /**
     * Returns the one other mapper this mapper lists as a dependency: a new list holding a new
     * instance of the androidx baseAdapters mapper. Each call builds both objects anew, so two
     * calls return different lists and different instances.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single element added next.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The fully qualified name is needed: the simple name DataBinderMapperImpl would resolve
        // to this class itself, and the list would then hold another instance of this mapper
        // instead of the androidx one.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view in five steps. It turns layoutId into a code and
     * returns null for ids outside the table. It demands a non-null tag, then picks a block of 50
     * from the code. It then switches inline for blocks 0 and 1 or calls the helper for blocks 2
     * to 4. Inside the chosen case the tag must match the layout name exactly, or an
     * IllegalArgumentException is thrown before any binding is built.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layoutId that was never put in the table reads as 0 here, and the method then ends
        // with null.
        int localizedLayoutId = layoutIdCodes.get(layoutId);
        // The tag is read only after this check, so a view of a layout outside the table returns
        // null even when it has no tag at all.
        if(localizedLayoutId > 0) {
            // The tag is read once and then handed to the helpers, so every case compares against
            // the same object.
            Object tag = view.getTag();
            // A null tag for a known layout throws a plain RuntimeException, not the
            // IllegalArgumentException used for a wrong tag, so a caller that catches only
            // IllegalArgumentException does not catch this case.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are dispatched in groups of 50 ids
            int group = (localizedLayoutId - 1) / 50;
            // Block 0 holds codes 1 to 50; for code 8, (8 − 1) / 50 = 0 and case 8 below is taken.
            if(group == 0) {
                // binding is declared Object and only set inside a case, so it stays null if the
                // code has no case; the cast at the end gives it the return type.
                Object binding = null;
                // Every code from 1 to 50 has a case here, and the table sends only those codes to
                // this block, so for any table code binding is set before the cast.
                switch(localizedLayoutId) {
                    // Each case follows one pattern: refuse any tag other than "layout/<name>_0"
                    // for its layout, then build the one binding class tied to that code from the
                    // component and the root view.
                    case 1: {
                        // The string literal is on the left of equals, so a tag that is not a
                        // String, or not exactly this text, is refused. A tag such as
                        // "layout/actions_item_view_1", with another suffix, is refused as well.
                        if(!"layout/actions_item_view_0".equals(tag)) {
                            // StringConcat.concat receives both the fixed text naming the expected
                            // layout and the tag object actually found, so the exception's message
                            // is built from both.
                            throw new IllegalArgumentException(StringConcat.concat("The tag for actions_item_view is invalid. Received: ", tag));
                        }
                        // A new binding object is constructed on each call and nothing is kept
                        // here, so two calls for the same view give two distinct objects.
                        binding = new SingleButtonBinding(component, view);
                        // Without this break, control would fall into case 2, whose tag check
                        // would throw for this view's tag.
                        break;
                    }
                    case 2: {
                        if(!"layout/activity_cc_application_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for activity_cc_application is invalid. Received: ", tag));
                        }
                        binding = new NavHostToolbarBinding(component, view);
                        break;
                    }
                    case 3: {
                        if(!"layout/activity_credit_card_payments_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for activity_credit_card_payments is invalid. Received: ", tag));
                        }
                        binding = new NavHostBinding2(component, view);
                        break;
                    }
                    case 4: {
                        if(!"layout/activity_debug_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for activity_debug is invalid. Received: ", tag));
                        }
                        binding = new MainLayoutBinding(component, view);
                        break;
                    }
                    case 5: {
                        if(!"layout/activity_deposit_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for activity_deposit is invalid. Received: ", tag));
                        }
                        binding = new MainBinding(component, view);
                        break;
                    }
                    case 6: {
                        if(!"layout/activity_feature_flag_playground_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for activity_feature_flag_playground is invalid. Received: ", tag));
                        }
                        binding = new SettingsBinding(component, view);
                        break;
                    }
                    case 7: {
                        if(!"layout/activity_login_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for activity_login is invalid. Received: ", tag));
                        }
                        binding = new NavHostBinding3(component, view);
                        break;
                    }
                    // Case 8 is reached only when the table maps the given layout id to 8. The tag
                    // must then read "layout/activity_main_0", the same string for which
                    // getLayoutId returns the id of activity_main.
                    case 8: {
                        if(!"layout/activity_main_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for activity_main is invalid. Received: ", tag));
                        }
                        binding = new MainNavigationBinding(component, view);
                        break;
                    }
                    case 9: {
                        if(!"layout/activity_network_connection_error_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for activity_network_connection_error is invalid. Received: ", tag));
                        }
                        binding = new MainActivityBinding(component, view);
                        break;
                    }
                    case 10: {
                        if(!"layout/activity_onboarding_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for activity_onboarding is invalid. Received: ", tag));
                        }
                        binding = new OnboardingBinding(component, view);
                        break;
                    }
                    // Case 11 builds MainActivityBindingImpl, a class separate from the
                    // MainActivityBinding that case 9 builds.
                    case 11: {
                        if(!"layout/activity_platform_unavailable_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for activity_platform_unavailable is invalid. Received: ", tag));
                        }
                        binding = new MainActivityBindingImpl(component, view);
                        break;
                    }
                    case 12: {
                        if(!"layout/activity_trade_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for activity_trade is invalid. Received: ", tag));
                        }
                        binding = new MainNavBinding(component, view);
                        break;
                    }
                    case 13: {
                        if(!"layout/activity_withdraw_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for activity_withdraw is invalid. Received: ", tag));
                        }
                        // NavHostBinding here (code 13), NavHostBinding2 (code 3) and
                        // NavHostBinding3 (code 7) are three classes; the code alone picks among
                        // them.
                        binding = new NavHostBinding(component, view);
                        break;
                    }
                    case 14: {
                        if(!"layout/balance_item_loading_view_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for balance_item_loading_view is invalid. Received: ", tag));
                        }
                        // CreditCardDetailsBinding2 here, CreditCardDetailsBinding3 in case 15 and
                        // CreditCardDetailsBinding in case 51 are three separate classes. Only the
                        // number at the end of each name tells them apart, so the code decides
                        // which one a layout gets.
                        binding = new CreditCardDetailsBinding2(component, view);
                        break;
                    }
                    case 15: {
                        if(!"layout/balance_item_view_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for balance_item_view is invalid. Received: ", tag));
                        }
                        binding = new CreditCardDetailsBinding3(component, view);
                        break;
                    }
                    case 16: {
                        if(!"layout/banner_regulatory_info_signup_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for banner_regulatory_info_signup is invalid. Received: ", tag));
                        }
                        binding = new RegulatoryWarningBinding(component, view);
                        break;
                    }
                    case 17: {
                        if(!"layout/carousel_item_view_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for carousel_item_view is invalid. Received: ", tag));
                        }
                        binding = new CarouselBinding(component, view);
                        break;
                    }
                    case 18: {
                        if(!"layout/cc_application_header_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for cc_application_header is invalid. Received: ", tag));
                        }
                        binding = new TintedImageBinding(component, view);
                        break;
                    }
                    case 19: {
                        if(!"layout/content_account_summary_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for content_account_summary is invalid. Received: ", tag));
                        }
                        binding = new TotalAccountValueBinding(component, view);
                        break;
                    }
                    case 20: {
                        if(!"layout/content_bank_accounts_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for content_bank_accounts is invalid. Received: ", tag));
                        }
                        binding = new BankLinkBinding(component, view);
                        break;
                    }
                    case 21: {
                        if(!"layout/content_dashboard_account_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for content_dashboard_account is invalid. Received: ", tag));
                        }
                        binding = new ProductAccountSummaryBinding(component, view);
                        break;
                    }
                    case 22: {
                        if(!"layout/content_dashboard_activate_card_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for content_dashboard_activate_card is invalid. Received: ", tag));
                        }
                        binding = new CreditCardDashboardBinding2(component, view);
                        break;
                    }
                    case 23: {
                        if(!"layout/content_dashboard_cc_overview_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for content_dashboard_cc_overview is invalid. Received: ", tag));
                        }
                        binding = new CreditCardBinding2(component, view);
                        break;
                    }
                    case 24: {
                        if(!"layout/content_dashboard_loans_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for content_dashboard_loans is invalid. Received: ", tag));
                        }
                        binding = new LoansInfoBinding(component, view);
                        break;
                    }
                    case 25: {
                        if(!"layout/content_dashboard_market_prices_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for content_dashboard_market_prices is invalid. Received: ", tag));
                        }
                        binding = new MarketPricesBinding(component, view);
                        break;
                    }
                    case 26: {
                        if(!"layout/content_dashboard_refer_friend_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for content_dashboard_refer_friend is invalid. Received: ", tag));
                        }
                        binding = new ReferAndShareBinding(component, view);
                        break;
                    }
                    case 27: {
                        if(!"layout/content_manage_bank_accounts_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for content_manage_bank_accounts is invalid. Received: ", tag));
                        }
                        binding = new ManageBankAccountsBinding2(component, view);
                        break;
                    }
                    case 28: {
                        if(!"layout/content_no_bank_accounts_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for content_no_bank_accounts is invalid. Received: ", tag));
                        }
                        binding = new EmptyBankLinkBinding(component, view);
                        break;
                    }
                    case 29: {
                        if(!"layout/content_no_cc_linked_bank_accounts_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for content_no_cc_linked_bank_accounts is invalid. Received: ", tag));
                        }
                        binding = new ErrorStateBinding(component, view);
                        break;
                    }
                    case 30: {
                        if(!"layout/content_transactions_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for content_transactions is invalid. Received: ", tag));
                        }
                        // TransactionsBinding3 is one of four classes that differ only by a
                        // trailing number: TransactionsBinding at code 179, TransactionsBinding2
                        // at 104, this one at 30 and TransactionsBinding4 at 202.
                        binding = new TransactionsBinding3(component, view);
                        break;
                    }
                    case 31: {
                        if(!"layout/content_transfer_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for content_transfer is invalid. Received: ", tag));
                        }
                        binding = new TransferBinding4(component, view);
                        break;
                    }
                    case 32: {
                        if(!"layout/dashboard_error_item_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for dashboard_error_item is invalid. Received: ", tag));
                        }
                        // ErrorStateBinding2 serves code 32, while the separate ErrorStateBinding
                        // serves code 29.
                        binding = new ErrorStateBinding2(component, view);
                        break;
                    }
                    case 33: {
                        if(!"layout/error_reload_view_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for error_reload_view is invalid. Received: ", tag));
                        }
                        binding = new ReloadErrorBinding(component, view);
                        break;
                    }
                    case 34: {
                        if(!"layout/features_dashboard_banner_layout_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for features_dashboard_banner_layout is invalid. Received: ", tag));
                        }
                        // BannerBinding3 serves code 34, while BannerBinding, a different class,
                        // serves code 135.
                        binding = new BannerBinding3(component, view);
                        break;
                    }
                    case 35: {
                        if(!"layout/fragment_account_details_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_account_details is invalid. Received: ", tag));
                        }
                        binding = new AccountDetailsBinding3(component, view);
                        break;
                    }
                    case 36: {
                        if(!"layout/fragment_activate_card_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_activate_card is invalid. Received: ", tag));
                        }
                        binding = new ActivateCardBinding(component, view);
                        break;
                    }
                    case 37: {
                        if(!"layout/fragment_add_bank_account_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_add_bank_account is invalid. Received: ", tag));
                        }
                        binding = new AddBankAccountBinding2(component, view);
                        break;
                    }
                    case 38: {
                        // The expected tag holds the full layout name, so even this long name must
                        // appear in the root tag character for character.
                        if(!"layout/fragment_add_bankdetail_international_wire_withdraw_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_add_bankdetail_international_wire_withdraw is invalid. Received: ", tag));
                        }
                        binding = new WireTransferFormBinding(component, view);
                        break;
                    }
                    case 39: {
                        if(!"layout/fragment_add_new_crypto_address_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_add_new_crypto_address is invalid. Received: ", tag));
                        }
                        binding = new AddCryptoAddressBinding(component, view);
                        break;
                    }
                    case 40: {
                        if(!"layout/fragment_auto_pay_details_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_auto_pay_details is invalid. Received: ", tag));
                        }
                        binding = new AutoPayDetailsBinding(component, view);
                        break;
                    }
                    case 41: {
                        if(!"layout/fragment_bank_accounts_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_bank_accounts is invalid. Received: ", tag));
                        }
                        // BankAccountsBinding3 differs from BankAccountsBinding at code 89 and
                        // BankAccountsBinding2 at code 90 only in its trailing number; the class
                        // is fixed by the code, not by the name.
                        binding = new BankAccountsBinding3(component, view);
                        break;
                    }
                    case 42: {
                        if(!"layout/fragment_base_error_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_base_error is invalid. Received: ", tag));
                        }
                        binding = new ProductCardBinding(component, view);
                        break;
                    }
                    case 43: {
                        if(!"layout/fragment_birthday_info_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_birthday_info is invalid. Received: ", tag));
                        }
                        binding = new BirthdayProfileBinding(component, view);
                        break;
                    }
                    case 44: {
                        if(!"layout/fragment_cc_application_overview_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_cc_application_overview is invalid. Received: ", tag));
                        }
                        binding = new CreditCardOverviewBinding(component, view);
                        break;
                    }
                    case 45: {
                        if(!"layout/fragment_cc_info_confirmation_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_cc_info_confirmation is invalid. Received: ", tag));
                        }
                        binding = new NextButtonBinding(component, view);
                        break;
                    }
                    case 46: {
                        if(!"layout/fragment_cc_offer_page_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_cc_offer_page is invalid. Received: ", tag));
                        }
                        binding = new CreditCardOfferBinding(component, view);
                        break;
                    }
                    case 47: {
                        if(!"layout/fragment_choose_your_product_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_choose_your_product is invalid. Received: ", tag));
                        }
                        binding = new HeaderListBinding(component, view);
                        break;
                    }
                    case 48: {
                        if(!"layout/fragment_confirm_action_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_confirm_action is invalid. Received: ", tag));
                        }
                        binding = new ConfirmDetailsBinding(component, view);
                        break;
                    }
                    case 49: {
                        if(!"layout/fragment_contact_info_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_contact_info is invalid. Received: ", tag));
                        }
                        binding = new SetUpProfileBinding(component, view);
                        break;
                    }
                    // Case 50 is the last case of this inline switch, matching the top of block 0.
                    case 50: {
                        if(!"layout/fragment_credit_card_dashboard_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_credit_card_dashboard is invalid. Received: ", tag));
                        }
                        binding = new DashboardRecyclerBinding(component, view);
                        break;
                    }
                }
                // For any code reached through the table, this cast receives a binding built
                // above; a code with no case in this block would make it return null.
                return (ViewDataBinding)binding;
            }
            // Block 1 holds codes 51 to 100; for example code 76 gives (76 − 1) / 50 = 1 and is
            // switched on here.
            if(group == 1) {
                // This block uses the same Object-then-cast pattern as block 0. The variable is
                // declared again because each block's variable is scoped to its own if.
                Object binding = null;
                switch(localizedLayoutId) {
                    // Case 51 opens the second block, and its tag check and construction follow
                    // the same rule as every case in block 0.
                    case 51: {
                        if(!"layout/fragment_credit_card_transaction_details_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_credit_card_transaction_details is invalid. Received: ", tag));
                        }
                        binding = new CreditCardDetailsBinding(component, view);
                        break;
                    }
                    case 52: {
                        if(!"layout/fragment_credit_card_transactions_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_credit_card_transactions is invalid. Received: ", tag));
                        }
                        binding = new CreditCardTransactionsBinding2(component, view);
                        break;
                    }
                    case 53: {
                        if(!"layout/fragment_crypto_details_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_crypto_details is invalid. Received: ", tag));
                        }
                        binding = new CryptoAddressBinding(component, view);
                        break;
                    }
                    case 54: {
                        if(!"layout/fragment_crypto_withdraw_amount_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_crypto_withdraw_amount is invalid. Received: ", tag));
                        }
                        binding = new WithdrawAmountBinding(component, view);
                        break;
                    }
                    case 55: {
                        if(!"layout/fragment_dashboard_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_dashboard is invalid. Received: ", tag));
                        }
                        binding = new DashboardBinding2(component, view);
                        break;
                    }
                    case 56: {
                        if(!"layout/fragment_debug_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_debug is invalid. Received: ", tag));
                        }
                        binding = new CacheDebugBinding(component, view);
                        break;
                    }
                    case 57: {
                        if(!"layout/fragment_drop_down_financial_information_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_drop_down_financial_information is invalid. Received: ", tag));
                        }
                        binding = new RecyclerListBinding3(component, view);
                        break;
                    }
                    case 58: {
                        if(!"layout/fragment_edit_local_cache_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_edit_local_cache is invalid. Received: ", tag));
                        }
                        binding = new SimpleListBinding(component, view);
                        break;
                    }
                    case 59: {
                        if(!"layout/fragment_email_verification_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_email_verification is invalid. Received: ", tag));
                        }
                        binding = new VerifyEmailBinding(component, view);
                        break;
                    }
                    case 60: {
                        if(!"layout/fragment_financial_information_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_financial_information is invalid. Received: ", tag));
                        }
                        binding = new FinancialInformationBinding2(component, view);
                        break;
                    }
                    case 61: {
                        if(!"layout/fragment_help_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_help is invalid. Received: ", tag));
                        }
                        binding = new HelpBinding(component, view);
                        break;
                    }
                    case 62: {
                        if(!"layout/fragment_identity_verification_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_identity_verification is invalid. Received: ", tag));
                        }
                        binding = new SocialSecurityBinding(component, view);
                        break;
                    }
                    case 63: {
                        if(!"layout/fragment_input_amount_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_input_amount is invalid. Received: ", tag));
                        }
                        binding = new ShimmerAmountInputBinding(component, view);
                        break;
                    }
                    case 64: {
                        if(!"layout/fragment_interest_accounts_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_interest_accounts is invalid. Received: ", tag));
                        }
                        binding = new InterestAccountsBinding(component, view);
                        break;
                    }
                    case 65: {
                        if(!"layout/fragment_interest_prefs_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_interest_prefs is invalid. Received: ", tag));
                        }
                        binding = new InterestPrefsBinding(component, view);
                        break;
                    }
                    case 66: {
                        if(!"layout/fragment_kyc_decision_in_progress_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_kyc_decision_in_progress is invalid. Received: ", tag));
                        }
                        binding = new KycInProgressBinding(component, view);
                        break;
                    }
                    case 67: {
                        if(!"layout/fragment_kyc_failure_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_kyc_failure is invalid. Received: ", tag));
                        }
                        binding = new KycFailureBinding(component, view);
                        break;
                    }
                    case 68: {
                        if(!"layout/fragment_login_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_login is invalid. Received: ", tag));
                        }
                        binding = new AstronautBannerBinding(component, view);
                        break;
                    }
                    case 69: {
                        if(!"layout/fragment_make_a_payment_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_make_a_payment is invalid. Received: ", tag));
                        }
                        binding = new MakePaymentBinding(component, view);
                        break;
                    }
                    case 70: {
                        if(!"layout/fragment_make_an_autopay_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_make_an_autopay is invalid. Received: ", tag));
                        }
                        binding = new MakeAutopayBinding(component, view);
                        break;
                    }
                    case 71: {
                        if(!"layout/fragment_manage_autopay_payments_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_manage_autopay_payments is invalid. Received: ", tag));
                        }
                        binding = new ManageAutopayBinding(component, view);
                        break;
                    }
                    case 72: {
                        if(!"layout/fragment_manage_bank_accounts_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_manage_bank_accounts is invalid. Received: ", tag));
                        }
                        // ManageBankAccountsBinding4 is distinct from ManageBankAccountsBinding2,
                        // which code 27 builds; the two names differ only by the digit.
                        binding = new ManageBankAccountsBinding4(component, view);
                        break;
                    }
                    case 73: {
                        if(!"layout/fragment_manage_card_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_manage_card is invalid. Received: ", tag));
                        }
                        binding = new ManageCardBinding2(component, view);
                        break;
                    }
                    case 74: {
                        if(!"layout/fragment_one_way_transfer_warning_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_one_way_transfer_warning is invalid. Received: ", tag));
                        }
                        binding = new TransferSheetBinding(component, view);
                        break;
                    }
                    case 75: {
                        if(!"layout/fragment_product_availability_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_product_availability is invalid. Received: ", tag));
                        }
                        binding = new DisclaimerBinding(component, view);
                        break;
                    }
                    case 76: {
                        if(!"layout/fragment_profile_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_profile is invalid. Received: ", tag));
                        }
                        // ProfileBinding is the only class built by this mapper that is imported
                        // from the bindings package.
                        binding = new ProfileBinding(component, view);
                        break;
                    }
                    case 77: {
                        if(!"layout/fragment_progress_alert_dialog_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_progress_alert_dialog is invalid. Received: ", tag));
                        }
                        binding = new ProgressTextButtonsBinding(component, view);
                        break;
                    }
                    case 78: {
                        if(!"layout/fragment_recurring_details_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_recurring_details is invalid. Received: ", tag));
                        }
                        binding = new DetailMessageBinding(component, view);
                        break;
                    }
                    case 79: {
                        if(!"layout/fragment_register_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_register is invalid. Received: ", tag));
                        }
                        binding = new SignUpBinding(component, view);
                        break;
                    }
                    case 80: {
                        if(!"layout/fragment_review_autopay_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_review_autopay is invalid. Received: ", tag));
                        }
                        binding = new ReviewAutopayBinding2(component, view);
                        break;
                    }
                    case 81: {
                        if(!"layout/fragment_review_deposit_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_review_deposit is invalid. Received: ", tag));
                        }
                        binding = new TransactionConfirmBinding(component, view);
                        break;
                    }
                    case 82: {
                        if(!"layout/fragment_review_payment_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_review_payment is invalid. Received: ", tag));
                        }
                        binding = new ReviewPaymentBinding2(component, view);
                        break;
                    }
                    case 83: {
                        if(!"layout/fragment_review_trade_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_review_trade is invalid. Received: ", tag));
                        }
                        binding = new ReviewTradeBinding2(component, view);
                        break;
                    }
                    case 84: {
                        if(!"layout/fragment_review_withdraw_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_review_withdraw is invalid. Received: ", tag));
                        }
                        binding = new WithdrawBinding2(component, view);
                        break;
                    }
                    case 85: {
                        if(!"layout/fragment_risk_rating_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_risk_rating is invalid. Received: ", tag));
                        }
                        binding = new RiskRatingBindingImpl(component, view);
                        break;
                    }
                    case 86: {
                        if(!"layout/fragment_scheduled_payment_details_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_scheduled_payment_details is invalid. Received: ", tag));
                        }
                        binding = new PaymentDetailsBinding(component, view);
                        break;
                    }
                    case 87: {
                        if(!"layout/fragment_searchable_recycler_view_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_searchable_recycler_view is invalid. Received: ", tag));
                        }
                        binding = new SearchListBinding2(component, view);
                        break;
                    }
                    case 88: {
                        if(!"layout/fragment_security_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_security is invalid. Received: ", tag));
                        }
                        binding = new SecuritySettingsBinding(component, view);
                        break;
                    }
                    case 89: {
                        if(!"layout/fragment_select_bank_account_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_select_bank_account is invalid. Received: ", tag));
                        }
                        // Codes 89 and 90 sit side by side and build BankAccountsBinding and
                        // BankAccountsBinding2, two classes with alike names. Each is still tied
                        // to its own layout and tag.
                        binding = new BankAccountsBinding(component, view);
                        break;
                    }
                    case 90: {
                        if(!"layout/fragment_select_bank_withdraw_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_select_bank_withdraw is invalid. Received: ", tag));
                        }
                        binding = new BankAccountsBinding2(component, view);
                        break;
                    }
                    case 91: {
                        if(!"layout/fragment_select_crypto_currency_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_select_crypto_currency is invalid. Received: ", tag));
                        }
                        binding = new CurrencySelectBinding(component, view);
                        break;
                    }
                    case 92: {
                        if(!"layout/fragment_select_deposit_method_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_select_deposit_method is invalid. Received: ", tag));
                        }
                        binding = new DepositMethodBinding(component, view);
                        break;
                    }
                    case 93: {
                        if(!"layout/fragment_select_destination_wallet_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_select_destination_wallet is invalid. Received: ", tag));
                        }
                        binding = new WalletAddressBinding(component, view);
                        break;
                    }
                    case 94: {
                        if(!"layout/fragment_select_transfer_type_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_select_transfer_type is invalid. Received: ", tag));
                        }
                        binding = new TransferTypesSheetBinding(component, view);
                        break;
                    }
                    case 95: {
                        if(!"layout/fragment_select_withdraw_method_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_select_withdraw_method is invalid. Received: ", tag));
                        }
                        binding = new WithdrawMethodBinding(component, view);
                        break;
                    }
                    case 96: {
                        if(!"layout/fragment_settings_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_settings is invalid. Received: ", tag));
                        }
                        // SettingsBinding2 serves code 96, while SettingsBinding, a different
                        // class, serves code 6.
                        binding = new SettingsBinding2(component, view);
                        break;
                    }
                    case 97: {
                        if(!"layout/fragment_social_security_number_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_social_security_number is invalid. Received: ", tag));
                        }
                        binding = new VerifyIdentityBinding(component, view);
                        break;
                    }
                    case 98: {
                        if(!"layout/fragment_source_of_funds_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_source_of_funds is invalid. Received: ", tag));
                        }
                        binding = new SourceOfFundsBindingImpl(component, view);
                        break;
                    }
                    case 99: {
                        if(!"layout/fragment_success_animation_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_success_animation is invalid. Received: ", tag));
                        }
                        binding = new SuccessBinding(component, view);
                        break;
                    }
                    // Case 100 closes block 1, so codes from 101 onward never reach this switch.
                    case 100: {
                        if(!"layout/fragment_trade_0".equals(tag)) {
                            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_trade is invalid. Received: ", tag));
                        }
                        binding = new TradeInputBinding(component, view);
                        break;
                    }
                }
                // Codes 51 to 100 each have a case, so for any code from the table the returned
                // binding is non-null.
                return (ViewDataBinding)binding;
            }
            // Codes 101 to 150 are delegated. The helper gets the code and the tag already read,
            // does its own tag check, and returns a binding or null.
            if(group == 2) {
                return getDataBinder101To150(component, view, localizedLayoutId, tag);
            }
            // Block 3 covers codes 151 to 200: code 165, for example, gives (165 − 1) / 50 = 3.
            if(group == 3) {
                return getDataBinder151To200(component, view, localizedLayoutId, tag);
            }
            // Block 4 is the last block checked. By the arithmetic it covers codes 201 to 250, but
            // its helper has cases only up to 222.
            if(group == 4) {
                return getDataBinder201To222(component, view, localizedLayoutId, tag);
            }
        }
        // Reached for layout ids missing from the table, and for any code whose block is above 4;
        // both cases return null without an exception.
        return null;
    }

    /**
     * This overload takes a layout given as several root views. It returns null for a null or
     * empty array and otherwise reads only the first view's tag. For a known layout a null tag
     * throws; in every other case the method returns null, so no layout of this table gets a
     * binding through this overload.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // The null and length checks come before views[0] is read, so a null or empty array cannot
        // raise an exception here.
        if(views == null || views.length == 0) {
            return null;
        }
        // This is the same table lookup as in the single-view overload, where 0 means the layout
        // id is not in the table.
        int localizedLayoutId = layoutIdCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; views after index 0 are not looked at.
            Object tag = views[0].getTag();
            if(tag == null) {
                // The exception type and message are the same as the single-view overload uses for
                // a missing tag.
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * The layout id for a root tag such as "layout/activity_main_0", for the layouts of the table; 0 for others.
     */
    @Override
    public int getLayoutId(String tag) {
        // Checking null first keeps tag.equals below from throwing a NullPointerException.
        if (tag == null) {
            return 0;
        }
        // The search walks the public fields of the layout class by reflection on every call, so
        // its cost grows with the number of fields. getFields gives no fixed order, and the loop
        // returns the first field that matches.
        for (java.lang.reflect.Field field : R.layout.class.getFields()) {
            try {
                // getInt(null) reads a static field, giving the id to look up in the table.
                int id = field.getInt(null);
                // The table lookup runs first, so the tag string is built only for fields whose id
                // is in the table. For the tag "layout/fragment_help_0", the field fragment_help
                // passes the table test (code 61) and its built string equals the tag, so its id
                // is returned. "layout/fragment_help_1" matches no field, and the loop ends with
                // 0.
                if (layoutIdCodes.get(id) > 0 && tag.equals("layout/" + field.getName() + "_0")) {
                    return id;
                }
            } catch (IllegalAccessException e) {
                // An access failure on any one field ends the whole search with 0 instead of
                // moving on to the next field.
                return 0;
            }
        }
        // Reached when no field both has an id in the table and yields exactly this tag. A tag for
        // a layout outside the table, or with a suffix other than _0, lands here.
        return 0;
    }

    /** The app keeps no table of binding variable names. */
    @Override
    public String convertBrIdToString(int localId) {
        // localId is not read, so known and unknown ids alike give null.
        return null;
    }

    /**
     * Builds the binding for codes 101 to 150. Unlike the inline blocks it returns straight from
     * each case, so no break or cast is needed, and any other code falls to default and gives
     * null. It is public and does no null check of its own: called directly with a null tag, the
     * literal's equals returns false, and the result is an IllegalArgumentException rather than
     * the RuntimeException that getDataBinder raises.
     */
    public final ViewDataBinding getDataBinder101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // The switch is on the table code, not on a layout id; getDataBinder makes that
        // translation before calling.
        switch(localizedLayoutId) {
            // Each case mirrors the inline ones: the tag must read "layout/<name>_0" for this
            // code's layout. The return inside the case both ends the switch and hands back the
            // new binding.
            case 101: {
                if(!"layout/fragment_trans_one_currency_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_trans_one_currency is invalid. Received: ", tag));
                }
                return new CurrencyItemBinding(component, view);
            }
            case 102: {
                if(!"layout/fragment_trans_two_currencies_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_trans_two_currencies is invalid. Received: ", tag));
                }
                return new TwoCurrencyLogosBinding(component, view);
            }
            case 103: {
                if(!"layout/fragment_transaction_details_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_transaction_details is invalid. Received: ", tag));
                }
                return new TransactionDetailsBinding2(component, view);
            }
            case 104: {
                if(!"layout/fragment_transactions_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_transactions is invalid. Received: ", tag));
                }
                // TransactionsBinding2 is the numbered variant used for code 104.
                return new TransactionsBinding2(component, view);
            }
            case 105: {
                if(!"layout/fragment_transfer_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_transfer is invalid. Received: ", tag));
                }
                return new TransferBinding2(component, view);
            }
            case 106: {
                if(!"layout/fragment_update_terms_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_update_terms is invalid. Received: ", tag));
                }
                return new AcceptButtonBinding(component, view);
            }
            case 107: {
                if(!"layout/fragment_user_address_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_user_address is invalid. Received: ", tag));
                }
                return new AddressFormBinding(component, view);
            }
            case 108: {
                if(!"layout/fragment_user_location_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_user_location is invalid. Received: ", tag));
                }
                return new LocationFormBinding(component, view);
            }
            case 109: {
                if(!"layout/fragment_user_type_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_user_type is invalid. Received: ", tag));
                }
                return new UserTypeBinding(component, view);
            }
            case 110: {
                if(!"layout/fragment_verify_identity_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_verify_identity is invalid. Received: ", tag));
                }
                // VerifyIdentityBinding2 is built for code 110, and the separate
                // VerifyIdentityBinding for code 97.
                return new VerifyIdentityBinding2(component, view);
            }
            case 111: {
                if(!"layout/fragment_wire_deposit_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_wire_deposit is invalid. Received: ", tag));
                }
                return new DepositInstructionsBinding(component, view);
            }
            case 112: {
                if(!"layout/fragment_withdraw_available_balances_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_withdraw_available_balances is invalid. Received: ", tag));
                }
                return new WithdrawalMethodBinding(component, view);
            }
            case 113: {
                if(!"layout/fragment_withdraw_email_verification_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_withdraw_email_verification is invalid. Received: ", tag));
                }
                return new CheckEmailBinding(component, view);
            }
            case 114: {
                if(!"layout/header_cc_transaction_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for header_cc_transaction is invalid. Received: ", tag));
                }
                return new TransactionsHeaderBinding(component, view);
            }
            case 115: {
                if(!"layout/interest_account_crypto_graph_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for interest_account_crypto_graph is invalid. Received: ", tag));
                }
                return new BarChartBinding2(component, view);
            }
            case 116: {
                if(!"layout/interest_account_main_info_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for interest_account_main_info is invalid. Received: ", tag));
                }
                return new AccountBalanceBinding2(component, view);
            }
            case 117: {
                if(!"layout/introduce_bia_dashboard_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for introduce_bia_dashboard is invalid. Received: ", tag));
                }
                return new BiaWidgetCardBinding(component, view);
            }
            case 118: {
                // A short layout name gets no looser check: only the exact string
                // "layout/introduce_ia_0" passes.
                if(!"layout/introduce_ia_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for introduce_ia is invalid. Received: ", tag));
                }
                return new CardInfoBinding(component, view);
            }
            case 119: {
                if(!"layout/introduce_wallet_dashboard_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for introduce_wallet_dashboard is invalid. Received: ", tag));
                }
                return new WalletWidgetBinding2(component, view);
            }
            case 120: {
                if(!"layout/item_autopay_scheduled_payment_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_autopay_scheduled_payment is invalid. Received: ", tag));
                }
                return new BankAccountBinding(component, view);
            }
            case 121: {
                if(!"layout/item_cc_verification_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_cc_verification is invalid. Received: ", tag));
                }
                return new SeparatorTextBinding(component, view);
            }
            case 122: {
                if(!"layout/item_confirm_action_detail_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_confirm_action_detail is invalid. Received: ", tag));
                }
                return new InfoItemBinding(component, view);
            }
            case 123: {
                if(!"layout/item_crypto_address_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_crypto_address is invalid. Received: ", tag));
                }
                return new AddressHoldingPeriodBinding(component, view);
            }
            case 124: {
                if(!"layout/item_currency_placeholder_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_currency_placeholder is invalid. Received: ", tag));
                }
                return new CryptoSelectItemBinding(component, view);
            }
            case 125: {
                if(!"layout/item_deposit_method_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_deposit_method is invalid. Received: ", tag));
                }
                return new ChevronItemBinding(component, view);
            }
            case 126: {
                if(!"layout/item_manage_autopay_scheduled_payments_header_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_manage_autopay_scheduled_payments_header is invalid. Received: ", tag));
                }
                return new HeaderStateBindingImpl(component, view);
            }
            case 127: {
                if(!"layout/item_placeholder_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_placeholder is invalid. Received: ", tag));
                }
                return new SeparatedRowBinding(component, view);
            }
            case 128: {
                if(!"layout/item_recurrent_trades_header_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_recurrent_trades_header is invalid. Received: ", tag));
                }
                return new RecurrentTradesBinding(component, view);
            }
            case 129: {
                if(!"layout/item_recurrent_trades_info_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_recurrent_trades_info is invalid. Received: ", tag));
                }
                return new InfoMessageBinding(component, view);
            }
            case 130: {
                if(!"layout/item_scheduled_payment_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_scheduled_payment is invalid. Received: ", tag));
                }
                return new ScheduledPaymentItemBinding(component, view);
            }
            case 131: {
                if(!"layout/item_setup_autopay_scheduled_payments_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_setup_autopay_scheduled_payments is invalid. Received: ", tag));
                }
                return new TextInfoBinding(component, view);
            }
            case 132: {
                if(!"layout/item_transfer_type_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_transfer_type is invalid. Received: ", tag));
                }
                return new AccountTransferBinding(component, view);
            }
            case 133: {
                if(!"layout/item_withdraw_method_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for item_withdraw_method is invalid. Received: ", tag));
                }
                return new ChevronRowBinding(component, view);
            }
            case 134: {
                if(!"layout/keyboard_view_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for keyboard_view_layout is invalid. Received: ", tag));
                }
                return new KeypadBinding(component, view);
            }
            case 135: {
                if(!"layout/layout_banner_view_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_banner_view is invalid. Received: ", tag));
                }
                return new BannerBinding(component, view);
            }
            case 136: {
                if(!"layout/layout_ff_edit_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_ff_edit_dialog is invalid. Received: ", tag));
                }
                return new TextInputSettingsBinding(component, view);
            }
            case 137: {
                if(!"layout/list_item_account_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_account is invalid. Received: ", tag));
                }
                return new InterestAccountItemBinding(component, view);
            }
            case 138: {
                if(!"layout/list_item_choose_product_big_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_choose_product_big is invalid. Received: ", tag));
                }
                // Codes 138 and 139 build ChooseProductBinding and ChooseProductBindingImpl, two
                // separate classes, each tied to its own layout and tag.
                return new ChooseProductBinding(component, view);
            }
            case 139: {
                if(!"layout/list_item_choose_product_small_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_choose_product_small is invalid. Received: ", tag));
                }
                return new ChooseProductBindingImpl(component, view);
            }
            case 140: {
                if(!"layout/list_item_interest_pref_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_interest_pref is invalid. Received: ", tag));
                }
                return new RadioOptionBinding2(component, view);
            }
            case 141: {
                if(!"layout/list_item_manage_card_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_manage_card is invalid. Received: ", tag));
                }
                return new ArrowRowBinding(component, view);
            }
            case 142: {
                if(!"layout/list_item_one_line_image_action_one_decor_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_one_line_image_action_one_decor is invalid. Received: ", tag));
                }
                return new IconRowBinding(component, view);
            }
            case 143: {
                if(!"layout/list_item_one_line_one_decor_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_one_line_one_decor is invalid. Received: ", tag));
                }
                return new IconRowBinding2(component, view);
            }
            case 144: {
                if(!"layout/list_item_one_line_one_end_label_with_loading_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_one_line_one_end_label_with_loading is invalid. Received: ", tag));
                }
                return new ProgressBinding2(component, view);
            }
            case 145: {
                if(!"layout/list_item_one_line_one_end_switch_button_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_one_line_one_end_switch_button is invalid. Received: ", tag));
                }
                return new SwitchBinding(component, view);
            }
            case 146: {
                if(!"layout/list_item_one_line_two_action_secondary_text_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_one_line_two_action_secondary_text is invalid. Received: ", tag));
                }
                return new ActionButtonsBinding(component, view);
            }
            case 147: {
                if(!"layout/list_item_place_prediction_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_place_prediction is invalid. Received: ", tag));
                }
                return new AddressBinding(component, view);
            }
            case 148: {
                if(!"layout/list_item_place_provider_logo_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_place_provider_logo is invalid. Received: ", tag));
                }
                return new AddressBinding2(component, view);
            }
            case 149: {
                if(!"layout/list_item_progress_spinner_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_progress_spinner is invalid. Received: ", tag));
                }
                return new BannerProgressBinding(component, view);
            }
            // Code 150 is the last case here, matching the top of block 2.
            case 150: {
                if(!"layout/list_item_search_rv_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_search_rv is invalid. Received: ", tag));
                }
                return new TextItemBinding(component, view);
            }
            // default covers codes outside 101 to 150. Through getDataBinder it is never reached,
            // since block 2 holds only these codes and every one of them has a case.
            default:
                return null;
        }
    }

    /**
     * Has the same shape as getDataBinder101To150, for codes 151 to 200. Each case checks the tag
     * and returns a new binding, and any other code returns null from default.
     */
    public final ViewDataBinding getDataBinder151To200(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Code 151 is the first code of block 3; (151 − 1) / 50 = 3 sent the call here.
            case 151: {
                if(!"layout/list_item_transaction_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_transaction is invalid. Received: ", tag));
                }
                return new CurrencyInfoBinding(component, view);
            }
            case 152: {
                if(!"layout/list_item_two_item_one_end_switch_button_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_two_item_one_end_switch_button is invalid. Received: ", tag));
                }
                return new SwitchItemBindingImpl(component, view);
            }
            case 153: {
                if(!"layout/list_item_two_line_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_two_line is invalid. Received: ", tag));
                }
                return new TitleDescriptionBinding(component, view);
            }
            case 154: {
                if(!"layout/list_item_two_line_inverted_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_two_line_inverted is invalid. Received: ", tag));
                }
                return new ParentListBinding(component, view);
            }
            case 155: {
                if(!"layout/list_item_two_line_one_action_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_two_line_one_action is invalid. Received: ", tag));
                }
                return new FabRowBinding(component, view);
            }
            case 156: {
                if(!"layout/list_item_two_line_one_decor_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_two_line_one_decor is invalid. Received: ", tag));
                }
                return new StartContainerRowBinding(component, view);
            }
            case 157: {
                if(!"layout/list_item_two_line_one_end_label_decor_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_two_line_one_end_label_decor is invalid. Received: ", tag));
                }
                return new ContainerBinding2(component, view);
            }
            case 158: {
                if(!"layout/list_item_two_line_one_switch_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for list_item_two_line_one_switch is invalid. Received: ", tag));
                }
                return new SwitchRowBinding2(component, view);
            }
            case 159: {
                if(!"layout/list_transaction_empty_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for list_transaction_empty is invalid. Received: ", tag));
                }
                return new SingleTextBinding2(component, view);
            }
            case 160: {
                if(!"layout/list_two_items_two_line_one_decor_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for list_two_items_two_line_one_decor is invalid. Received: ", tag));
                }
                return new CurrencyRowBinding2(component, view);
            }
            case 161: {
                if(!"layout/loading_button_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for loading_button is invalid. Received: ", tag));
                }
                return new ButtonProgressBinding(component, view);
            }
            case 162: {
                if(!"layout/placeholder_list_item_one_line_one_decor_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for placeholder_list_item_one_line_one_decor is invalid. Received: ", tag));
                }
                return new DecorShimmerBindingImpl(component, view);
            }
            case 163: {
                if(!"layout/placeholder_list_one_item_no_decor_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for placeholder_list_one_item_no_decor is invalid. Received: ", tag));
                }
                return new TitleSeparatorBinding(component, view);
            }
            case 164: {
                if(!"layout/progress_text_button_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for progress_text_button is invalid. Received: ", tag));
                }
                return new LoadingButtonBinding(component, view);
            }
            case 165: {
                if(!"layout/rewards_item_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for rewards_item is invalid. Received: ", tag));
                }
                // Code 165 builds RewardsBindingImpl2, while code 187 builds RewardsBindingImpl;
                // the two names differ only by the trailing 2.
                return new RewardsBindingImpl2(component, view);
            }
            case 166: {
                if(!"layout/shimmer_account_details_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for shimmer_account_details is invalid. Received: ", tag));
                }
                return new InterestSummaryBinding(component, view);
            }
            case 167: {
                if(!"layout/shimmer_account_details_apy_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for shimmer_account_details_apy is invalid. Received: ", tag));
                }
                return new ApyRatesBinding(component, view);
            }
            case 168: {
                if(!"layout/shimmer_balances_list_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for shimmer_balances_list is invalid. Received: ", tag));
                }
                return new ShimmerMarketPriceListBinding(component, view);
            }
            case 169: {
                if(!"layout/shimmer_credit_card_transactions_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for shimmer_credit_card_transactions is invalid. Received: ", tag));
                }
                return new ShimmerTransactionsBinding2(component, view);
            }
            case 170: {
                if(!"layout/shimmer_credit_card_transactions_item_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for shimmer_credit_card_transactions_item is invalid. Received: ", tag));
                }
                return new TransactionDetailBinding(component, view);
            }
            case 171: {
                if(!"layout/shimmer_crypto_details_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for shimmer_crypto_details is invalid. Received: ", tag));
                }
                return new WalletAddressBinding2(component, view);
            }
            case 172: {
                if(!"layout/shimmer_crypto_vendor_fee_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for shimmer_crypto_vendor_fee is invalid. Received: ", tag));
                }
                return new VendorFeeWarningBinding(component, view);
            }
            case 173: {
                if(!"layout/shimmer_dashboard_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for shimmer_dashboard is invalid. Received: ", tag));
                }
                return new DashboardFragmentBinding(component, view);
            }
            case 174: {
                if(!"layout/shimmer_dashboard_buttons_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for shimmer_dashboard_buttons is invalid. Received: ", tag));
                }
                return new CryptoButtonsBindingImpl(component, view);
            }
            case 175: {
                if(!"layout/shimmer_fragment_bank_accounts_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for shimmer_fragment_bank_accounts is invalid. Received: ", tag));
                }
                return new PlaceholderListDetailsBinding(component, view);
            }
            case 176: {
                if(!"layout/shimmer_input_amount_remaining_limit_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for shimmer_input_amount_remaining_limit is invalid. Received: ", tag));
                }
                return new ShimmerDepositBinding(component, view);
            }
            case 177: {
                if(!"layout/shimmer_interest_account_crypto_graph_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for shimmer_interest_account_crypto_graph is invalid. Received: ", tag));
                }
                return new ShimmerBarChartBinding(component, view);
            }
            case 178: {
                if(!"layout/shimmer_interest_account_main_info_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for shimmer_interest_account_main_info is invalid. Received: ", tag));
                }
                return new AccountBalanceBinding(component, view);
            }
            case 179: {
                if(!"layout/shimmer_item_cc_transaction_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for shimmer_item_cc_transaction is invalid. Received: ", tag));
                }
                return new TransactionsBinding(component, view);
            }
            case 180: {
                if(!"layout/shimmer_item_trade_currency_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for shimmer_item_trade_currency is invalid. Received: ", tag));
                }
                return new SourceCurrencyBinding(component, view);
            }
            case 181: {
                if(!"layout/shimmer_list_item_market_price_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for shimmer_list_item_market_price is invalid. Received: ", tag));
                }
                return new ListItemTradeBinding(component, view);
            }
            case 182: {
                if(!"layout/shimmer_list_item_recurrent_trades_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for shimmer_list_item_recurrent_trades is invalid. Received: ", tag));
                }
                return new ShimmerDecorBinding(component, view);
            }
            case 183: {
                if(!"layout/shimmer_list_item_transaction_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for shimmer_list_item_transaction is invalid. Received: ", tag));
                }
                return new CurrencyRowBinding(component, view);
            }
            case 184: {
                if(!"layout/shimmer_list_market_price_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for shimmer_list_market_price is invalid. Received: ", tag));
                }
                return new MarketPriceShimmerBinding(component, view);
            }
            case 185: {
                if(!"layout/shimmer_list_recurrent_trades_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for shimmer_list_recurrent_trades is invalid. Received: ", tag));
                }
                return new RecurrentTradesBinding2(component, view);
            }
            case 186: {
                if(!"layout/shimmer_manage_bank_accounts_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for shimmer_manage_bank_accounts is invalid. Received: ", tag));
                }
                return new ShimmerPlaceholderBinding(component, view);
            }
            case 187: {
                if(!"layout/shimmer_rewards_item_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for shimmer_rewards_item is invalid. Received: ", tag));
                }
                return new RewardsBindingImpl(component, view);
            }
            case 188: {
                if(!"layout/shimmer_select_bank_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for shimmer_select_bank is invalid. Received: ", tag));
                }
                return new ShimmerPlaceholderBinding2(component, view);
            }
            case 189: {
                if(!"layout/shimmer_select_crypto_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for shimmer_select_crypto is invalid. Received: ", tag));
                }
                return new CurrencyPlaceholdersBinding(component, view);
            }
            case 190: {
                if(!"layout/shimmer_select_deposit_method_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for shimmer_select_deposit_method is invalid. Received: ", tag));
                }
                return new ShimmerPlaceholdersBinding(component, view);
            }
            case 191: {
                if(!"layout/shimmer_select_withdraw_method_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for shimmer_select_withdraw_method is invalid. Received: ", tag));
                }
                return new PlaceholderListBinding(component, view);
            }
            case 192: {
                if(!"layout/shimmer_settings_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for shimmer_settings is invalid. Received: ", tag));
                }
                return new PlaceholderListBinding2(component, view);
            }
            case 193: {
                if(!"layout/shimmer_trade_currency_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for shimmer_trade_currency is invalid. Received: ", tag));
                }
                return new ShimmerItemTradeCurrencyBinding(component, view);
            }
            case 194: {
                if(!"layout/shimmer_transactions_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for shimmer_transactions is invalid. Received: ", tag));
                }
                return new ShimmerTransactionsBinding(component, view);
            }
            case 195: {
                if(!"layout/shimmer_transactions_list_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for shimmer_transactions_list is invalid. Received: ", tag));
                }
                return new ShimmerListBinding(component, view);
            }
            case 196: {
                if(!"layout/shimmer_transfer_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for shimmer_transfer is invalid. Received: ", tag));
                }
                return new AssetAmountBinding(component, view);
            }
            case 197: {
                if(!"layout/shimmer_withdraw_amount_enter_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for shimmer_withdraw_amount_enter is invalid. Received: ", tag));
                }
                return new WithdrawBinding(component, view);
            }
            case 198: {
                if(!"layout/shimmer_withdraw_available_balances_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for shimmer_withdraw_available_balances is invalid. Received: ", tag));
                }
                return new MarketPriceListBinding(component, view);
            }
            case 199: {
                if(!"layout/view_crypto_list_summary_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for view_crypto_list_summary is invalid. Received: ", tag));
                }
                return new BiaInfoSummaryBinding(component, view);
            }
            case 200: {
                if(!"layout/view_offer_details_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for view_offer_details is invalid. Received: ", tag));
                }
                // Code 200 ends block 3; the next code, 201, is served by getDataBinder201To222.
                return new CreditCardOfferBindingImpl(component, view);
            }
            // Through getDataBinder this default is never reached, because codes 151 to 200 all
            // have cases; a direct call with another code gets null.
            default:
                return null;
        }
    }

    /**
     * Handles the last block. The arithmetic in getDataBinder sends codes 201 to 250 here, but
     * only 201 to 222 have cases. A code from 223 to 250 added to the table without a new case
     * would therefore return null from default rather than throw.
     */
    public final ViewDataBinding getDataBinder201To222(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Code 201 is the first code of block 4, and each case below keeps the same
            // tag-then-build pattern as the earlier blocks.
            case 201: {
                if(!"layout/view_offer_text_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for view_offer_text is invalid. Received: ", tag));
                }
                return new TitleSubtitleBinding(component, view);
            }
            case 202: {
                if(!"layout/widget_account_details_transactions_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for widget_account_details_transactions is invalid. Received: ", tag));
                }
                // TransactionsBinding4 is the fourth numbered TransactionsBinding variant; the
                // others serve codes 30, 104 and 179.
                return new TransactionsBinding4(component, view);
            }
            case 203: {
                if(!"layout/widget_banner_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for widget_banner is invalid. Received: ", tag));
                }
                return new IconPriceBinding(component, view);
            }
            case 204: {
                if(!"layout/widget_bullet_list_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for widget_bullet_list is invalid. Received: ", tag));
                }
                return new InfoBinding(component, view);
            }
            case 205: {
                if(!"layout/widget_dashboard_card_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for widget_dashboard_card is invalid. Received: ", tag));
                }
                return new CardItemBinding(component, view);
            }
            case 206: {
                if(!"layout/widget_dashboard_card_shimmer_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for widget_dashboard_card_shimmer is invalid. Received: ", tag));
                }
                return new ShimmerCardBinding(component, view);
            }
            case 207: {
                if(!"layout/widget_dropdown_with_image_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for widget_dropdown_with_image is invalid. Received: ", tag));
                }
                return new DropdownItemBinding(component, view);
            }
            case 208: {
                if(!"layout/widget_dropdown_with_image_shimmer_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for widget_dropdown_with_image_shimmer is invalid. Received: ", tag));
                }
                return new ShimmerItemBinding(component, view);
            }
            case 209: {
                if(!"layout/widget_help_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for widget_help is invalid. Received: ", tag));
                }
                return new SpannedTextBinding(component, view);
            }
            case 210: {
                if(!"layout/widget_item_account_details_apy_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for widget_item_account_details_apy is invalid. Received: ", tag));
                }
                return new ApyBinding(component, view);
            }
            case 211: {
                if(!"layout/widget_item_account_details_summary_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for widget_item_account_details_summary is invalid. Received: ", tag));
                }
                return new AccountDetailsBinding2(component, view);
            }
            case 212: {
                if(!"layout/widget_item_dashboard_buttons_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for widget_item_dashboard_buttons is invalid. Received: ", tag));
                }
                return new WalletActionButtonsBinding(component, view);
            }
            case 213: {
                if(!"layout/widget_no_external_transfers_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for widget_no_external_transfers is invalid. Received: ", tag));
                }
                return new TextViewBindingImpl(component, view);
            }
            case 214: {
                if(!"layout/widget_profile_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for widget_profile is invalid. Received: ", tag));
                }
                return new ProfileListHeaderBinding(component, view);
            }
            case 215: {
                if(!"layout/widget_progress_bar_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for widget_progress_bar is invalid. Received: ", tag));
                }
                return new ProgressBinding5(component, view);
            }
            case 216: {
                if(!"layout/widget_security_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for widget_security is invalid. Received: ", tag));
                }
                return new LabelWithLoadingBindingImpl(component, view);
            }
            case 217: {
                if(!"layout/widget_security_switch_button_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for widget_security_switch_button is invalid. Received: ", tag));
                }
                return new OneLineSwitchBinding(component, view);
            }
            case 218: {
                if(!"layout/widget_separator_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for widget_separator is invalid. Received: ", tag));
                }
                return new SeparatorBinding(component, view);
            }
            case 219: {
                if(!"layout/widget_text_input_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for widget_text_input is invalid. Received: ", tag));
                }
                return new TextInputBinding2(component, view);
            }
            case 220: {
                if(!"layout/widget_toolbar_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for widget_toolbar is invalid. Received: ", tag));
                }
                return new AppBarToolbarBinding(component, view);
            }
            case 221: {
                if(!"layout/widget_view_allowlist_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for widget_view_allowlist is invalid. Received: ", tag));
                }
                return new TooltipBinding(component, view);
            }
            // Case 222 holds the highest code in the table and is the last case in this mapper.
            case 222: {
                if(!"layout/widget_view_tooltip_0".equals(tag)) {
                    throw new IllegalArgumentException(StringConcat.concat("The tag for widget_view_tooltip is invalid. Received: ", tag));
                }
                return new TooltipBinding2(component, view);
            }
            // default returns null for any code other than 201 to 222.
            default:
                return null;
        }
    }
}
