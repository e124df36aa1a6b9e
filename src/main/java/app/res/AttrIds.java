/*
 * Holds 273 named int constants, one per attribute name, with no methods or state. Names appear in
 * case-sensitive ASCII order, and the values rise strictly along with them, from 2130968579 to
 * 2130969909. Because each field is static final and set from a literal, javac copies the number
 * into every class that reads it. An edited value here therefore reaches callers only after they
 * are recompiled.
 */
package app.res;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance holds
 * nothing, since every field is static.
 */
public final class AttrIds {
  /**
   * Lowest value in the class; the action* entries below step by exactly one from here through
   * actionProviderClass at 2130968612.
   */
  public static final int actionBarDivider = 2130968579;

  public static final int actionBarItemBackground = 2130968580;

  public static final int actionBarPopupTheme = 2130968581;

  public static final int actionBarSize = 2130968582;

  public static final int actionBarSplitStyle = 2130968583;

  public static final int actionBarStyle = 2130968584;

  public static final int actionBarTabBarStyle = 2130968585;

  public static final int actionBarTabStyle = 2130968586;

  public static final int actionBarTabTextStyle = 2130968587;

  public static final int actionBarTheme = 2130968588;

  public static final int actionBarWidgetTheme = 2130968589;

  public static final int actionButtonStyle = 2130968590;

  public static final int actionDropDownStyle = 2130968591;

  public static final int actionLayout = 2130968592;

  public static final int actionMenuTextAppearance = 2130968593;

  public static final int actionMenuTextColor = 2130968594;

  public static final int actionModeBackground = 2130968595;

  public static final int actionModeCloseButtonStyle = 2130968596;

  public static final int actionModeCloseContentDescription = 2130968597;

  public static final int actionModeCloseDrawable = 2130968598;

  public static final int actionModeCopyDrawable = 2130968599;

  public static final int actionModeCutDrawable = 2130968600;

  public static final int actionModeFindDrawable = 2130968601;

  public static final int actionModePasteDrawable = 2130968602;

  public static final int actionModePopupWindowStyle = 2130968603;

  public static final int actionModeSelectAllDrawable = 2130968604;

  public static final int actionModeShareDrawable = 2130968605;

  public static final int actionModeSplitBackground = 2130968606;

  public static final int actionModeStyle = 2130968607;

  public static final int actionModeTheme = 2130968608;

  public static final int actionModeWebSearchDrawable = 2130968609;

  public static final int actionOverflowButtonStyle = 2130968610;

  public static final int actionOverflowMenuStyle = 2130968611;

  public static final int actionProviderClass = 2130968612;

  /**
   * 2130968613 is skipped: actionProviderClass holds 2130968612 and this entry 2130968614, so
   * values are unique but not contiguous.
   */
  public static final int actionViewClass = 2130968614;

  public static final int activityChooserViewStyle = 2130968615;

  public static final int alertDialogButtonGroupStyle = 2130968616;

  public static final int alertDialogCenterButtons = 2130968617;

  public static final int alertDialogStyle = 2130968618;

  public static final int alertDialogTheme = 2130968619;

  public static final int allowStacking = 2130968620;

  /**
   * A gap of two follows allowStacking (2130968620 to 2130968623), so 2130968621 and 2130968622
   * appear nowhere in this class.
   */
  public static final int alphabeticModifiers = 2130968623;

  /**
   * arrowHeadLength and arrowShaftLength sit nine above alphabeticModifiers, at 2130968632 and
   * 2130968633.
   */
  public static final int arrowHeadLength = 2130968632;

  public static final int arrowShaftLength = 2130968633;

  public static final int autoCompleteTextViewStyle = 2130968636;

  /**
   * The autoSize* entries run consecutively from 2130968639 to 2130968643, three above
   * autoCompleteTextViewStyle.
   */
  public static final int autoSizeMaxTextSize = 2130968639;

  public static final int autoSizeMinTextSize = 2130968640;

  public static final int autoSizePresetSizes = 2130968641;

  public static final int autoSizeStepGranularity = 2130968642;

  public static final int autoSizeTextType = 2130968643;

  public static final int background = 2130968645;

  /**
   * backgroundSplit jumps nine from background (2130968645 to 2130968654); the three background*
   * entries after it are consecutive through 2130968657.
   */
  public static final int backgroundSplit = 2130968654;

  public static final int backgroundStacked = 2130968655;

  public static final int backgroundTint = 2130968656;

  public static final int backgroundTintMode = 2130968657;

  public static final int barLength = 2130968664;

  /**
   * borderlessButtonStyle lies 41 above barLength (2130968664 to 2130968705).
   */
  public static final int borderlessButtonStyle = 2130968705;

  /**
   * The buttonBar* group and buttonCompat through buttonPanelSideLayout run without a break from
   * 2130968723 to 2130968731.
   */
  public static final int buttonBarButtonStyle = 2130968723;

  public static final int buttonBarNegativeButtonStyle = 2130968724;

  public static final int buttonBarNeutralButtonStyle = 2130968725;

  public static final int buttonBarPositiveButtonStyle = 2130968726;

  public static final int buttonBarStyle = 2130968727;

  public static final int buttonCompat = 2130968728;

  public static final int buttonGravity = 2130968729;

  public static final int buttonIconDimen = 2130968730;

  public static final int buttonPanelSideLayout = 2130968731;

  /**
   * buttonStyle at 2130968733 leaves 2130968732 unused, one above buttonPanelSideLayout.
   */
  public static final int buttonStyle = 2130968733;

  public static final int buttonStyleSmall = 2130968734;

  public static final int buttonTint = 2130968735;

  public static final int buttonTintMode = 2130968736;

  /**
   * checkMarkCompat starts a new run at 2130968760, 24 above buttonTintMode's 2130968736, and
   * checkboxStyle continues it at 2130968763.
   */
  public static final int checkMarkCompat = 2130968760;

  public static final int checkMarkTint = 2130968761;

  public static final int checkMarkTintMode = 2130968762;

  public static final int checkboxStyle = 2130968763;

  /**
   * After the shared prefix 'check', 'b' sorts before 'e', so this entry follows checkboxStyle and
   * its value is ten higher.
   */
  public static final int checkedTextViewStyle = 2130968773;

  public static final int closeIcon = 2130968810;

  public static final int closeItemLayout = 2130968817;

  public static final int collapseContentDescription = 2130968818;

  public static final int collapseIcon = 2130968819;

  /**
   * color opens the color* run at 2130968829; colorControlActivated at 2130968834 skips
   * 2130968833.
   */
  public static final int color = 2130968829;

  public static final int colorAccent = 2130968830;

  public static final int colorBackgroundFloating = 2130968831;

  public static final int colorButtonNormal = 2130968832;

  public static final int colorControlActivated = 2130968834;

  public static final int colorControlHighlight = 2130968835;

  public static final int colorControlNormal = 2130968836;

  public static final int colorError = 2130968837;

  /**
   * colorPrimary and colorPrimaryDark differ by two (2130968854 and 2130968856), and
   * colorSwitchThumbNormal is eleven further at 2130968867.
   */
  public static final int colorPrimary = 2130968854;

  public static final int colorPrimaryDark = 2130968856;

  public static final int colorSwitchThumbNormal = 2130968867;

  public static final int commitIcon = 2130968882;

  /**
   * contentDescription and the six contentInset* entries form one consecutive run from 2130968891
   * to 2130968897.
   */
  public static final int contentDescription = 2130968891;

  public static final int contentInsetEnd = 2130968892;

  public static final int contentInsetEndWithActions = 2130968893;

  public static final int contentInsetLeft = 2130968894;

  public static final int contentInsetRight = 2130968895;

  public static final int contentInsetStart = 2130968896;

  public static final int contentInsetStartWithNavigation = 2130968897;

  public static final int controlBackground = 2130968907;

  /**
   * customNavigationLayout is 30 above controlBackground (2130968907 to 2130968937).
   */
  public static final int customNavigationLayout = 2130968937;

  public static final int defaultQueryHint = 2130968946;

  public static final int dialogCornerRadius = 2130968951;

  public static final int dialogPreferredPadding = 2130968952;

  public static final int dialogTheme = 2130968953;

  public static final int displayOptions = 2130968955;

  /**
   * divider, dividerHorizontal, dividerPadding and dividerVertical take 2130968956, 2130968958,
   * 2130968961 and 2130968963, so the steps are 2, 3 and 2.
   */
  public static final int divider = 2130968956;

  public static final int dividerHorizontal = 2130968958;

  public static final int dividerPadding = 2130968961;

  public static final int dividerVertical = 2130968963;

  /**
   * The drawable*Compat, drawableSize and drawableTint* entries run consecutively from 2130968968,
   * ending with drawerArrowStyle at 2130968977.
   */
  public static final int drawableBottomCompat = 2130968968;

  public static final int drawableEndCompat = 2130968969;

  public static final int drawableLeftCompat = 2130968970;

  public static final int drawableRightCompat = 2130968971;

  public static final int drawableSize = 2130968972;

  public static final int drawableStartCompat = 2130968973;

  public static final int drawableTint = 2130968974;

  public static final int drawableTintMode = 2130968975;

  public static final int drawableTopCompat = 2130968976;

  public static final int drawerArrowStyle = 2130968977;

  /**
   * dropDownListViewStyle precedes dropdownListPreferredItemHeight because the ordering is
   * case-sensitive: uppercase 'D' (68) sorts before lowercase 'd' (100).
   */
  public static final int dropDownListViewStyle = 2130968980;

  public static final int dropdownListPreferredItemHeight = 2130968981;

  public static final int editTextBackground = 2130968984;

  public static final int editTextColor = 2130968985;

  public static final int editTextStyle = 2130968986;

  public static final int elevation = 2130968987;

  public static final int emojiCompatEnabled = 2130968991;

  /**
   * expandActivityOverflowButtonDrawable jumps 18 from emojiCompatEnabled (2130968991 to
   * 2130969009).
   */
  public static final int expandActivityOverflowButtonDrawable = 2130969009;

  public static final int firstBaselineToTopHeight = 2130969042;

  public static final int fontFamily = 2130969084;

  public static final int fontVariationSettings = 2130969094;

  public static final int gapBetweenBars = 2130969100;

  public static final int goIcon = 2130969102;

  public static final int height = 2130969107;

  public static final int hideOnContentScroll = 2130969114;

  public static final int homeAsUpIndicator = 2130969121;

  public static final int homeLayout = 2130969122;

  /**
   * iconTint is seven above icon, then 2130969133 to 2130969135 run consecutively; iconTintMode
   * sorts before iconifiedByDefault since uppercase 'T' (84) is below lowercase 'i' (105).
   */
  public static final int icon = 2130969126;

  public static final int iconTint = 2130969133;

  public static final int iconTintMode = 2130969134;

  public static final int iconifiedByDefault = 2130969135;

  public static final int imageButtonStyle = 2130969140;

  public static final int indeterminateProgressStyle = 2130969146;

  public static final int initialActivityCount = 2130969152;

  public static final int isLightTheme = 2130969154;

  public static final int itemPadding = 2130969167;

  public static final int lastBaselineToBottomHeight = 2130969193;

  public static final int layout = 2130969195;

  /**
   * lineHeight is 77 above layout (2130969195 to 2130969272), and the list* run starts just after
   * it.
   */
  public static final int lineHeight = 2130969272;

  /**
   * listChoiceBackgroundIndicator through listPreferredItemPaddingStart run consecutively from
   * 2130969275 to 2130969289, and logo continues at 2130969290.
   */
  public static final int listChoiceBackgroundIndicator = 2130969275;

  public static final int listChoiceIndicatorMultipleAnimated = 2130969276;

  public static final int listChoiceIndicatorSingleAnimated = 2130969277;

  public static final int listDividerAlertDialog = 2130969278;

  public static final int listItemLayout = 2130969279;

  public static final int listLayout = 2130969280;

  public static final int listMenuViewStyle = 2130969281;

  public static final int listPopupWindowStyle = 2130969282;

  public static final int listPreferredItemHeight = 2130969283;

  public static final int listPreferredItemHeightLarge = 2130969284;

  public static final int listPreferredItemHeightSmall = 2130969285;

  public static final int listPreferredItemPaddingEnd = 2130969286;

  public static final int listPreferredItemPaddingLeft = 2130969287;

  public static final int listPreferredItemPaddingRight = 2130969288;

  public static final int listPreferredItemPaddingStart = 2130969289;

  public static final int logo = 2130969290;

  /**
   * logoDescription at 2130969292 skips 2130969291 after logo.
   */
  public static final int logoDescription = 2130969292;

  public static final int maxButtonHeight = 2130969347;

  public static final int measureWithLargestChild = 2130969355;

  public static final int menu = 2130969356;

  /**
   * multiChoiceItemLayout lies 89 above menu (2130969356 to 2130969445), the largest step between
   * neighbours in this class.
   */
  public static final int multiChoiceItemLayout = 2130969445;

  public static final int navigationContentDescription = 2130969446;

  public static final int navigationIcon = 2130969447;

  /**
   * navigationMode at 2130969449 skips 2130969448 after navigationIcon.
   */
  public static final int navigationMode = 2130969449;

  public static final int numericModifiers = 2130969456;

  public static final int overlapAnchor = 2130969464;

  public static final int paddingBottomNoButtons = 2130969466;

  public static final int paddingEnd = 2130969468;

  public static final int paddingStart = 2130969471;

  public static final int paddingTopNoTitle = 2130969472;

  public static final int panelBackground = 2130969475;

  public static final int panelMenuListTheme = 2130969476;

  public static final int panelMenuListWidth = 2130969477;

  /**
   * popupMenuStyle, popupTheme and popupWindowStyle are consecutive at 2130969497 to 2130969499,
   * 20 above panelMenuListWidth.
   */
  public static final int popupMenuStyle = 2130969497;

  public static final int popupTheme = 2130969498;

  public static final int popupWindowStyle = 2130969499;

  public static final int preserveIconSpacing = 2130969503;

  public static final int progressBarPadding = 2130969511;

  public static final int progressBarStyle = 2130969512;

  public static final int queryBackground = 2130969516;

  public static final int queryHint = 2130969517;

  /**
   * radioButtonStyle takes 2130969519, and the three ratingBarStyle* entries follow at 2130969522
   * to 2130969524.
   */
  public static final int radioButtonStyle = 2130969519;

  public static final int ratingBarStyle = 2130969522;

  public static final int ratingBarStyleIndicator = 2130969523;

  public static final int ratingBarStyleSmall = 2130969524;

  /**
   * searchHintIcon is 71 above ratingBarStyleSmall (2130969524 to 2130969595); the three search*
   * entries run consecutively to 2130969597.
   */
  public static final int searchHintIcon = 2130969595;

  public static final int searchIcon = 2130969596;

  public static final int searchViewStyle = 2130969597;

  public static final int seekBarStyle = 2130969604;

  public static final int selectableItemBackground = 2130969605;

  public static final int selectableItemBackgroundBorderless = 2130969606;

  /**
   * The show* entries are spaced unevenly: 2130969622, 2130969625, 2130969629 and 2130969631.
   */
  public static final int showAsAction = 2130969622;

  public static final int showDividers = 2130969625;

  public static final int showText = 2130969629;

  public static final int showTitle = 2130969631;

  public static final int singleChoiceItemLayout = 2130969635;

  public static final int spinBars = 2130969645;

  public static final int spinnerDropDownItemStyle = 2130969646;

  public static final int spinnerStyle = 2130969647;

  public static final int splitTrack = 2130969648;

  public static final int srcCompat = 2130969654;

  /**
   * state_above_anchor keeps its underscores and still falls in order between srcCompat and
   * subMenuArrow, decided by the second letter alone.
   */
  public static final int state_above_anchor = 2130969665;

  public static final int subMenuArrow = 2130969678;

  public static final int submitBackground = 2130969683;

  public static final int subtitle = 2130969684;

  public static final int subtitleTextAppearance = 2130969686;

  public static final int subtitleTextColor = 2130969687;

  public static final int subtitleTextStyle = 2130969688;

  public static final int suggestionRowLayout = 2130969692;

  public static final int switchMinWidth = 2130969696;

  public static final int switchPadding = 2130969697;

  public static final int switchStyle = 2130969698;

  public static final int switchTextAppearance = 2130969699;

  /**
   * textAllCaps is 35 above switchTextAppearance (2130969699 to 2130969734).
   */
  public static final int textAllCaps = 2130969734;

  /**
   * The textAppearance* entries take 2130969757, then 2130969759 through 2130969761, then
   * 2130969763 through 2130969766.
   */
  public static final int textAppearanceLargePopupMenu = 2130969757;

  public static final int textAppearanceListItem = 2130969759;

  public static final int textAppearanceListItemSecondary = 2130969760;

  public static final int textAppearanceListItemSmall = 2130969761;

  public static final int textAppearancePopupMenuHeader = 2130969763;

  public static final int textAppearanceSearchResultSubtitle = 2130969764;

  public static final int textAppearanceSearchResultTitle = 2130969765;

  public static final int textAppearanceSmallPopupMenu = 2130969766;

  public static final int textColorAlertDialogListItem = 2130969778;

  public static final int textColorSearchUrl = 2130969779;

  public static final int textLocale = 2130969790;

  public static final int theme = 2130969803;

  public static final int thickness = 2130969805;

  public static final int thumbTextPadding = 2130969811;

  public static final int thumbTint = 2130969812;

  public static final int thumbTintMode = 2130969813;

  /**
   * tickMark, tickMarkTint and tickMarkTintMode are consecutive at 2130969817 to 2130969819, as
   * thumbTint and thumbTintMode are at 2130969812 and 2130969813.
   */
  public static final int tickMark = 2130969817;

  public static final int tickMarkTint = 2130969818;

  public static final int tickMarkTintMode = 2130969819;

  public static final int tint = 2130969821;

  public static final int tintMode = 2130969822;

  /**
   * title is 2130969823, and the titleMargin* entries continue at 2130969827 to 2130969832 after a
   * step of four.
   */
  public static final int title = 2130969823;

  public static final int titleMargin = 2130969827;

  public static final int titleMarginBottom = 2130969828;

  public static final int titleMarginEnd = 2130969829;

  public static final int titleMarginStart = 2130969830;

  public static final int titleMarginTop = 2130969831;

  public static final int titleMargins = 2130969832;

  /**
   * titleTextAppearance skips 2130969833, one above titleMargins.
   */
  public static final int titleTextAppearance = 2130969834;

  public static final int titleTextColor = 2130969835;

  public static final int titleTextStyle = 2130969836;

  public static final int toolbarNavigationButtonStyle = 2130969839;

  public static final int toolbarStyle = 2130969840;

  public static final int tooltipForegroundColor = 2130969842;

  public static final int tooltipFrameBackground = 2130969843;

  public static final int tooltipText = 2130969845;

  /**
   * track takes 2130969852, then trackTint and trackTintMode sit seven higher at 2130969859 and
   * 2130969860.
   */
  public static final int track = 2130969852;

  public static final int trackTint = 2130969859;

  public static final int trackTintMode = 2130969860;

  public static final int viewInflaterClass = 2130969880;

  public static final int voiceIcon = 2130969886;

  /**
   * The window* entries run without a gap from 2130969900 to 2130969909; windowActionBar precedes
   * windowActionBarOverlay because a name that is a prefix of another sorts first.
   */
  public static final int windowActionBar = 2130969900;

  public static final int windowActionBarOverlay = 2130969901;

  public static final int windowActionModeOverlay = 2130969902;

  public static final int windowFixedHeightMajor = 2130969903;

  public static final int windowFixedHeightMinor = 2130969904;

  public static final int windowFixedWidthMajor = 2130969905;

  public static final int windowFixedWidthMinor = 2130969906;

  public static final int windowMinWidthMajor = 2130969907;

  public static final int windowMinWidthMinor = 2130969908;

  /**
   * Highest value in the class, 1330 above actionBarDivider; 273 constants over that span of 1331
   * values leave 1058 of them unused, and 16513738 remain below Integer.MAX_VALUE.
   */
  public static final int windowNoTitle = 2130969909;
}
