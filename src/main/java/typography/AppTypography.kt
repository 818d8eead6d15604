/*
 * Maps each text-style name the screens use onto one of the TextStyles presets, so many names
 * share one preset object: headline, heading, headerTitle and headlineMedium all read headline24.
 * Nothing here builds a style. Each property returns the preset it names, so editing a preset in
 * TextStyles changes every alias that points at it. Repointing one alias changes only the screens
 * that read that alias.
 */
package typography

import app.typography.TextStyles

/**
 * The text styles that the screens name, each one of the app's presets in TextStyles (Inter, with
 * the size in the preset's name): headings 20-24 sp, titles 16-18 sp, body 14-18 sp, labels
 * 12-14 sp, captions 10-12 sp and large numbers 32-40 sp.
 */
object AppTypography {
    /**
     * The family is read from body16, so it reports whatever font body16 carries, whatever the
     * other presets use.
     */
    val fontFamily = TextStyles.body16.fontFamily
    /**
     * Headline and headline differ only in case, and Kotlin would give both a getter named
     * getHeadline, which clashes on the JVM. This annotation renames the capitalised one's getter
     * for Java callers.
     */
    @get:JvmName("getHeadlineUpper")
    val Headline = TextStyles.headline24
    val headline = TextStyles.headline24
    val heading = TextStyles.headline24
    /**
     * headingStyle and subheadingStyle point at caption and label presets, not at headline24. A
     * screen using headingStyle therefore gets caption18, where heading gives headline24.
     */
    val headingStyle = TextStyles.caption18
    val subheadingStyle = TextStyles.labelSmall14
    val headerTitle = TextStyles.headline24
    val headlineMedium = TextStyles.headline24
    val headlineSmall = TextStyles.title20
    val Title1 = TextStyles.title20
    val Title2 = TextStyles.caption18
    val title = TextStyles.title20
    val titleStyle = TextStyles.title20
    val titleLarge = TextStyles.title20
    val titleMedium = TextStyles.caption16
    val titleTextStyle = TextStyles.caption16
    val titleSmall = TextStyles.label14Medium
    val sectionTitle = TextStyles.caption16
    val sectionTitleStyle = TextStyles.caption16
    val cardTitle = TextStyles.caption16
    val actionRowTitle = TextStyles.caption16
    val Heading4SemiBold = TextStyles.caption18
    val SubHeadline = TextStyles.captionMedium18
    val Callout = TextStyles.body16Medium
    val subtitle = TextStyles.labelSmall14
    val subtitleStyle = TextStyles.labelSmall14
    val subtitleTextStyle = TextStyles.labelSmall14
    val actionRowSubtitle = TextStyles.labelSmall14
    /**
     * Same getter clash as Headline: Body and body would both compile to getBody, so the
     * capitalised one is renamed.
     */
    @get:JvmName("getBodyUpper")
    val Body = TextStyles.body16
    val body = TextStyles.body16
    val bodyLarge = TextStyles.body18
    val bodyMedium = TextStyles.body16Medium
    val Body1SemiBold = TextStyles.body16Strong
    val bodyEmphasis = TextStyles.body16Strong
    val option = TextStyles.body16
    val inputStyle = TextStyles.body16
    val bodyText = TextStyles.body14
    val bodyStyle = TextStyles.body14
    val bodySmall = TextStyles.body14
    val Body2Regular = TextStyles.body14
    val Body2Medium = TextStyles.label14Medium
    val messageBody = TextStyles.body14
    val cardBody = TextStyles.body14
    val rotatingTextStyle = TextStyles.body14
    val label = TextStyles.label14
    val labelText = TextStyles.label14
    val labelStyle = TextStyles.label14
    val labelMedium = TextStyles.label14Medium
    /**
     * labelLarge reads captionRegular16, larger than the label14 behind label, labelText and
     * labelStyle.
     */
    val labelLarge = TextStyles.captionRegular16
    val labelBold = TextStyles.label14Bold
    val languageLabel = TextStyles.label14Medium
    val linkMedium = TextStyles.label14Medium
    val actionLabel = TextStyles.label14Medium
    val action = TextStyles.label14Medium
    val ButtonText = TextStyles.label14Bold
    val buttonTitle = TextStyles.label14Bold
    val buttonSubtitle = TextStyles.labelSmall12
    val chipLabel = TextStyles.labelSmall12Medium
    val unitLabel = TextStyles.labelSmall12
    val stepsLabel = TextStyles.labelSmall12
    /**
     * labelSmall and caption read labelTiny12, while Caption2, smallLabel and unitLabel read
     * labelSmall12. The alias names cross over the preset names.
     */
    val labelSmall = TextStyles.labelTiny12
    val caption = TextStyles.labelTiny12
    val captionText = TextStyles.labelTiny12
    val captionStyle = TextStyles.labelTiny12
    val Footnote = TextStyles.labelTiny12
    val Caption2 = TextStyles.labelSmall12
    val overline = TextStyles.micro10Medium
    val badgeTextStyle = TextStyles.micro10Medium
    val micro10Medium = TextStyles.micro10Medium
    val tiny = TextStyles.micro10
    /**
     * Large numbers share two presets: coinValue and stepsCount use numeric32, while valueLarge
     * and bpmValue use numeric40.
     */
    val coinValue = TextStyles.numeric32
    val amount = TextStyles.caption18
    val stepsCount = TextStyles.numeric32
    val valueLarge = TextStyles.numeric40
    /**
     * headingLarge and headingMedium read the heading presets. Those are separate objects from the
     * headline24 behind heading and headline.
     */
    val headingLarge = TextStyles.heading28
    val headingMedium = TextStyles.heading24
    val titleBold = TextStyles.title20
    val titleText = TextStyles.caption16
    val bodyRegular = TextStyles.body16
    val inputText = TextStyles.body16
    val bodyBold = TextStyles.body16Strong
    val bodySemiBold = TextStyles.body16Strong
    val locationText = TextStyles.body14
    val cardSubtitle = TextStyles.labelSmall14
    val rowLabel = TextStyles.label14
    val actionText = TextStyles.label14Medium
    val linkText = TextStyles.label14Medium
    val skipLabel = TextStyles.label14Medium
    val buttonLabel = TextStyles.label14Bold
    val cardAction = TextStyles.label14Bold
    val smallLabel = TextStyles.labelSmall12
    val chipDefault = TextStyles.labelSmall12
    val chipSelected = TextStyles.labelSmall12Medium
    val smallLabelBold = TextStyles.labelTiny12Bold
    val errorText = TextStyles.labelTiny12
    val weekLabel = TextStyles.labelTiny12Medium
    val permissionTitle = TextStyles.caption16
    val permissionReason = TextStyles.body14
    val disclosureTitle = TextStyles.title20
    val coinHeading = TextStyles.title20
    val coinSubheading = TextStyles.body14
    val chatIndicator = TextStyles.body16
    val linkLabel = TextStyles.label14Medium
    val heartRateTitle = TextStyles.caption16
    val bpmValue = TextStyles.numeric40
    val bpmUnit = TextStyles.labelSmall12
    val confidenceLabel = TextStyles.labelSmall14
    val confidenceValue = TextStyles.label14Bold
    val premiumBadge = TextStyles.labelTiny12Medium
    /**
     * The remaining names serve single screens and reuse the same presets, so changing one of
     * these presets also affects the general names above.
     */
    val txLight = TextStyles.labelSmall14
    val regularTextStyle = TextStyles.labelSmall14
    val mediumTextStyle = TextStyles.label14Medium
    val boldTextStyle = TextStyles.label14
    val buttonTextStyle = TextStyles.labelSmall12Medium
    val uploadLabelStyle = TextStyles.label14Medium
    val highLabelStyle = TextStyles.labelTiny12Bold
}
