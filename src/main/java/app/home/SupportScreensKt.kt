/*
 * Builds the Compose blocks of a profile and support screen. Most sections share one layout: a
 * section title, an 8dp gap, and a SectionCard that frames the rows supplied by an item
 * composable. Appointment and order history each build a small JSON payload that goes to their
 * item composable with the context. ProfileHeader gets the host Activity, the current user and a
 * live unread notification count, then hands them with its callbacks to profileItems inside a
 * LazyColumn. ActionRow is the shared tappable row: an icon, a title, an optional subtitle and a
 * trailing icon.
 */
package app.home

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asFlow
import com.cysalix.eka.R
import com.cysalix.eka.monetize.pass.presentation.model.ActiveObvoLioViewState
import com.cysalix.eka.user.model.UserData
import com.cysalix.eka.utility.AppDatabase
import org.json.JSONObject
import app.res.strings.AppUser
import app.theme.ColorPalette
import app.typography.TextStyles
import app.home.actioncard.StringContentLambda
import app.home.actioncard.CallbackInvoker

/**
 * The title is a fixed literal rather than a string resource, so it stays the same whatever
 * language the app is set to.
 */
@Composable
fun AbhaSection(context: Context?) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text("ABHA", color = ColorPalette.sectionTitle, style = TextStyles.sectionTitle)
        Spacer(modifier = Modifier.height(8.dp))
        SectionCard {
            FileOptionItem(context)
        }
    }
}

@Composable
fun AppointmentHistorySection(context: Context?) {
    // The payload holds page_type apt_history and a context entry whose value is the two-character
    // string "{}", not a nested JSONObject, so anything that reads it must parse that text to get
    // an object.
    val appointmentRedirection = JSONObject().apply {
        put("page_type", "apt_history")
        put("context", "{}")
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            stringResource(R.string.apt_history).uppercase(),
            color = ColorPalette.sectionTitle,
            style = TextStyles.sectionTitle
        )
        Spacer(modifier = Modifier.height(8.dp))
        SectionCard {
            AppointmentHistoryItems(context, appointmentRedirection)
        }
    }
}

@Composable
fun DataSection(context: Context?) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text("Data".uppercase(), color = ColorPalette.sectionTitle, style = TextStyles.sectionTitle)
        Spacer(modifier = Modifier.height(8.dp))
        SectionCard {
            DataItems(context)
        }
    }
}

/**
 * Three images sit side by side in a 40dp row. The middle one is a badge box with a background
 * colour, holding a 24dp layer where a stretched image lies under the centred label and a 12dp
 * tinted icon.
 */
@Composable
fun IconLabelRow(
    text: String, modifier: Modifier
) {
    Row(modifier = modifier.height(40.dp)) {
        Image(painterResource(R.drawable.ic_background_1), contentDescription = "")
        Box(
            modifier = Modifier
                .height(40.dp)
                .wrapContentSize()
                .background(ColorPalette.badgeBackground)
        ) {
            Box(
                modifier = Modifier
                    .height(24.dp)
                    .wrapContentSize()
                    .align(Alignment.Center)
            ) {
                // matchParentSize sizes this image to the 24dp box after the label row has been
                // measured, so the image never makes the box bigger. FillBounds stretches it to
                // fit without keeping its aspect ratio.
                Image(
                    painterResource(R.drawable.dashboard_icon),
                    contentDescription = "",
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.FillBounds
                )
                Row(
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.Center),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text, color = ColorPalette.badgeText, style = TextStyles.badgeLabel)
                    Image(
                        painterResource(R.drawable.ic_ask_com),
                        contentDescription = "",
                        modifier = Modifier.size(12.dp),
                        colorFilter = ColorFilter.tint(ColorPalette.badgeText)
                    )
                }
            }
        }
        Image(painterResource(2131231336), contentDescription = "")
    }
}

/**
 * The badge has a fixed size of 93 by 24dp. After 8dp horizontal and 4dp vertical padding, the
 * content area is 77 by 16dp, which is exactly the height of the 16dp icon.
 */
@Composable
fun BadgeIcon(
    modifier: Modifier
) {
    // With no start or end given, linearGradient runs from the top-left corner to the bottom-right
    // corner of the area being drawn.
    val gradient = Brush.linearGradient(
        listOf(Color(0xFFF2B546), Color(0xFFFCDBB3), Color(0xFFEFAF32))
    )
    // The border and background use the same 8dp rounded shape, so the dark fill stays inside the
    // gradient outline. Padding comes last in the chain, so it insets only the contents.
    Row(
        modifier = modifier
            .width(93.dp)
            .height(24.dp)
            .border(1.dp, gradient, RoundedCornerShape(8.dp))
            .background(Color(0xFF070515), RoundedCornerShape(8.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painterResource(R.drawable.ic_ellipse_18), contentDescription = "")
        Spacer(modifier = Modifier.width(4.dp))
        Image(
            painterResource(R.drawable.ic_ask_com),
            contentDescription = "",
            modifier = Modifier
                .width(12.dp)
                .height(16.dp),
            colorFilter = ColorFilter.tint(Color(0xFFF2B546))
        )
    }
}

@Composable
fun SupportCenterSection(context: Context?) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text("Support center".uppercase(), color = ColorPalette.sectionTitle, style = TextStyles.sectionTitle)
        Spacer(modifier = Modifier.height(8.dp))
        SectionCard {
            SupportCenterItems(context)
        }
    }
}

@Composable
fun LegalSection(context: Context?) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text("LEGAL", color = ColorPalette.sectionTitle, style = TextStyles.sectionTitle)
        Spacer(modifier = Modifier.height(8.dp))
        SectionCard {
            LegalItems(context)
        }
    }
}

/**
 * This payload reuses the variable name from the appointment section, but it carries page_type
 * hxng_order_history. Its context is also the literal string "{}".
 */
@Composable
fun OrderHistorySection(context: Context?) {
    val appointmentRedirection = JSONObject().apply {
        put("page_type", "hxng_order_history")
        put("context", "{}")
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            stringResource(R.string.order_history).uppercase(),
            color = ColorPalette.sectionTitle,
            style = TextStyles.sectionTitle
        )
        Spacer(modifier = Modifier.height(8.dp))
        SectionCard {
            OrderHistoryItems(context, appointmentRedirection)
        }
    }
}

/**
 * The border is drawn before clip, so the 1dp stroke follows the 16dp corners. The clip then keeps
 * the background and any child content inside those corners. Because the Box has no size modifier,
 * the card wraps the width of its content.
 */
@Composable
fun SectionCard(content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .border(BorderStroke(1.dp, ColorPalette.cardBorder), RoundedCornerShape(16.dp))
            .clip(RoundedCornerShape(16.dp))
            .background(ColorPalette.cardBackground)
    ) {
        content()
    }
}

/**
 * onClick may be null and is passed unchanged, together with context, to the content composable.
 */
@Composable
fun HelpSection(context: Context?, onClick: (() -> Unit)?) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.help).uppercase(),
            color = ColorPalette.sectionTitle,
            style = TextStyles.sectionTitle
        )
        Spacer(modifier = Modifier.height(8.dp))

        SectionCard {
            StringContentLambda(context, onClick)
        }

    }
}

/**
 * Both callbacks are nullable and are passed in the same order to MedicalHistoryItems. This
 * section adds no behaviour of its own.
 */
@Composable
fun MedicalHistorySection(
    context: Context?,
    onOpen: (() -> Unit)?,
    onBack: (() -> Unit)?,
) {
    val medicalHistory = JSONObject().apply {
        put("url", "https://www.clinic.example/account/medical-history")
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.medical_history).uppercase(), color = ColorPalette.sectionTitle, style = TextStyles.sectionTitle)
        Spacer(modifier = Modifier.height(8.dp))
        SectionCard {
            MedicalHistoryItems(context, onOpen,
                onBack,)
        }
    }
}

@Composable
fun ProfileHeader(
    name: String,
    dateOfBirth: String?,
    genderAge: String,
    passViewState: ActiveObvoLioViewState,
    onHelpClick: (() -> Unit)?,
    onEditProfile: (() -> Unit)?,
    onChangeLanguage: (() -> Unit)?,
    onLogout: (() -> Unit)?,
    onNotificationsClick: () -> Unit,){
    // The as cast is a precondition: if the composition's context is not an Activity, such as a
    // ContextWrapper, it throws ClassCastException.
    val context = LocalContext.current as Activity
    val medicalHistory = JSONObject().apply {
        put("url", "https://www.clinic.example/account/medical-history")
    }
    // The DAO's LiveData is turned into a Flow and collected as Compose State, showing 0 until the
    // first database value arrives. The State object itself, not its current value, is what goes
    // to profileItems.
    val appDatabase = AppDatabase.getInstance()
    // Unread notification count, observed as state
    val unreadcount = appDatabase.notificationDao().getLiveUnreadCount().asFlow().collectAsState(initial = 0)
    val user: UserData = AppUser.getCurrentUser()
    // Background is applied before padding, so the screen colour fills the whole area and only the
    // list content is inset by 16dp.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorPalette.screenBackground)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Called inside the LazyColumn's item scope, profileItems adds its rows to this list. name
        // is passed on as userName.
        profileItems(
            context = context,
            user = user,
            onNotificationsClick = onNotificationsClick,
            unreadCount = unreadcount,
            userName = name,
            genderAge = genderAge,
            passViewState = passViewState,
            onEditProfile = onEditProfile,
            onHelpClick = onHelpClick,
            onChangeLanguage = onChangeLanguage,
            onLogout = onLogout,
        )
    }
}

/**
 * label is a drawable resource id used for the leading icon, not text. The displayed text comes
 * from title and param.
 */
@Composable
fun ActionRow(title: String? = null, param: String? = null, label: Int, onClick: (() -> Unit)?) {
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on onClick, this keeps the same wrapper lambda across recompositions until the
    // callback changes. When onClick is null, the row still reacts to taps but does nothing.
    val clickAction: () -> Unit = remember(onClick) { { onClick?.invoke() } }
    // clickable comes before padding, so the whole padded area, including the 16dp margin,
    // responds to taps.
    Row(modifier = Modifier
        .clickable(onClick = clickAction)
        .padding(16.dp)
        .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painterResource(label),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the text column all the width left after the 16dp icon, the two 8dp
        // spacers and the trailing icon, which keeps the trailing icon at the end of the row.
        Column(modifier = Modifier.weight(1f)) {
            // A null title is shown as empty text, so the column and its optional subtitle keep
            // their place.
            Text(title ?: "", style = TextStyles.itemTitle)
            // The subtitle and its 4dp gap appear only when param is not null. An empty string
            // still adds both.
            if (param != null) {
                Spacer(modifier = Modifier.height(4.dp))
                Text(param, style = TextStyles.itemSubtitle)
            }
        }
        Spacer(modifier = Modifier.width(8.dp))
        Icon(painterResource(2131231921), contentDescription = null)

    }
}

/**
 * The title is a fixed literal. context is passed by name to CallbackInvoker, which supplies the
 * card's content.
 */
@Composable
fun SocialMediaSection(context: Context?) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text("Follow us on Social Media".uppercase(), color = ColorPalette.sectionTitle, style = TextStyles.sectionTitle)
        Spacer(modifier = Modifier.height(8.dp))
        SectionCard {
            CallbackInvoker(context = context)
        }
    }
}
