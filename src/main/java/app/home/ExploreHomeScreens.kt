/*
 * Builds the Compose UI for picking and showing up to four favourites from the home view model's
 * recommendations. renderHomeContent is the picker sheet: it sends the search text to
 * HomeViewModel and lists each recommendation through renderObvoLioBanner, which sends favourite
 * toggles back through updateFavourite. renderFavouritesSection shows the chosen favourites as a
 * four-slot row of renderEntityTile tiles, followed by the actions from renderFavouritesActions.
 * Each of these reads the pass state from the same ObvoLio view model, and favourites are shown or
 * editable only while its passType is non-empty; all navigation goes through openExploreEkaPage.
 */
package app.home

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material.Surface
import app.draledor.ObvoLioViewModel as ObvoLioScreenViewModel
import coil.compose.SubcomposeAsyncImage
import com.cysalix.eka.R
import com.cysalix.eka.domain.usecase.ExploreEkaEntityUi
import com.cysalix.eka.notification.OrbiNavigator
import app.obvolio.HomeViewModel
import org.json.JSONException
import org.json.JSONObject
import app.res.strings.UserSession
import theme.AppColors
import app.typography.TextStyles

object ExploreHomeScreens {

    /**
     * Draws one tile that shows only the entity's icon, with the whole Surface as the click
     * target; the zero-width border in the tile's own colour leaves no visible outline.
     */
    @Composable
    fun renderEntityTile(
        modifier: Modifier,
        ui: ExploreEkaEntityUi,
        onClick: () -> Unit,
    ) {
        val tileColor = AppColors.tileBackground
        Surface(
            modifier = modifier,
            onClick = { onClick() },
            border = BorderStroke(0.dp, tileColor),
            color = tileColor,
        ) {
            // The icon is loaded from ui.icon into a 60dp box with Fit scaling, so a non-square
            // image is scaled down to fit rather than cropped.
            SubcomposeAsyncImage(
                model = ui.icon,
                contentDescription = null,
                modifier = Modifier.size(60.dp),
                contentScale = ContentScale.Fit,
            )
        }
    }

    /**
     * Renders the favourites picker: a header with an edit action, a search field, a pass banner
     * when there is no pass, and one selectable row per recommendation.
     */
    @Composable
    fun renderHomeContent(
        onLocationClick: () -> Unit,
        homeViewModel: HomeViewModel,
        obvoLioScreenViewModel: ObvoLioScreenViewModel,
    ) {

        // Collected as Compose state, so the rows, the favourite count and the checkboxes all
        // recompose whenever the view model publishes a new recommendations list.
        val exploreEkaEntities = homeViewModel.recommendations.collectAsState()

        // Holds the search text for the TextField; remember keeps it across recompositions but
        // resets it if this composable leaves the composition.
        val currentLocation = remember { mutableStateOf("") }
        // Counted over the whole recommendations list on each recomposition and passed to every
        // row so renderObvoLioBanner can enforce the limit; with 3 favourites a fourth can still
        // be ticked, after which the count is 4 and unticked rows show the toast instead.
        val favCount = exploreEkaEntities.value.count { it.isFav }
        val context: Context = LocalContext.current

        val obvoLioViewState by obvoLioScreenViewModel.uiState.collectAsState()
        // Any non-empty passType counts as subscribed; when it is empty the pass banner below is
        // shown and row clicks do nothing.
        val isObvoLioSubscribed = obvoLioViewState.passType.isNotEmpty()

        // Holds the software keyboard controller, which can be null, hence the safe call when it
        // is hidden in the edit click.
        val trackingData = LocalSoftwareKeyboardController.current
        val page = UserSession.getCurrentUser()
        // With no current user this is null, and it is still passed as-is to updateFavourite.
        val patientOid = page?.oid
        // The sheet takes 90% of the available height.
        Box(
            modifier = Modifier
                .fillMaxHeight(0.9f)
                .background(AppColors.sheetBackground),
        ) {
            Box(modifier = Modifier.align(Alignment.TopStart)) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // Drag handle
                    Box(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .width(48.dp)
                            .height(5.dp)
                            .clip(RoundedCornerShape(50))
                            .background(AppColors.dragHandle)
                    )

                    // The title takes the remaining width through weight(1f), which pushes the
                    // edit action to the end of the row.
                    Row(
                        modifier = Modifier.padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The limit in this text and in the toast must match the 4 checked in
                        // renderObvoLioBanner.
                        Text(
                            text = "Select UPTO 4 Favourite",
                            modifier = Modifier.weight(1f),
                            color = AppColors.titleText,
                            style = TextStyles.title20,
                        )

                        Text(
                            text = stringResource(R.string.edit),
                            modifier = Modifier.clickable {
                                // The edit callback runs first, then the keyboard is hidden.
                                onLocationClick()
                                trackingData?.hide()
                            },
                            color = AppColors.actionText,
                            style = TextStyles.label14Medium,
                        )
                    }
                }
            }

            // Box stacks its children, so the 86dp top padding is what places this column below
            // the header instead of underneath it.
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, top = 86.dp, end = 16.dp)
                    .fillMaxSize()
            ) {
                // Each keystroke updates the local text and the view model's query together, so
                // the field and the query the view model receives stay in step.
                TextField(
                    value = currentLocation.value,
                    onValueChange = {
                        currentLocation.value = it
                        homeViewModel.onSearchQueryChanged(it)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(16.dp)),
                    placeholder = { Text(text = "Search Location") },
                    trailingIcon = {
                        if (currentLocation.value.isNotEmpty()) {
                            // Clearing resets both the local text and the view model query to
                            // empty; the icon exists only while there is text.
                            IconButton(onClick = {
                                currentLocation.value = ""
                                homeViewModel.onSearchQueryChanged("")
                            }) {
                                Icon(imageVector = Icons.Default.Close, contentDescription = null)
                            }
                        }
                    },
                    singleLine = true,
                    shape = RoundedCornerShape(16.dp),
                    colors = TextFieldDefaults.colors(
                        cursorColor = Color.DarkGray,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                    ),
                )

                Spacer(Modifier.height(16.dp))

                HorizontalDivider(
                    thickness = 1.dp,
                    color = AppColors.divider,
                )

                Spacer(Modifier.height(16.dp))

                // Shown only without a pass; tapping it opens the care_pass page with page_type
                // set to explore_eka.
                if (!isObvoLioSubscribed) {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center,
                    ) {
                        Surface(
                            modifier = Modifier,
                            onClick = {
                                openExploreEkaPage(context, "care_pass", JSONObject().apply {
                                    put("page_type", "explore_eka")
                                })
                            },
                            elevation = 0.dp,
                            shape = RoundedCornerShape(16.dp),
                            border = BorderStroke(1.dp, AppColors.cardBorder),
                            color = AppColors.bannerBackground,
                        ) {
                            Text(
                                text = stringResource(R.string.expert_care_pass_heading),
                                modifier = Modifier.padding(16.dp),
                            )
                        }
                    }
                }

                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    // The index passed on is the row's position in the recommendations list, and
                    // it is the position updateFavourite receives; a null title or icon becomes an
                    // empty string.
                    itemsIndexed(exploreEkaEntities.value) { index, entity ->
                        renderObvoLioBanner(
                            index = index,
                            label = entity.title ?: "",
                            logo = entity.icon ?: "",
                            isFav = entity.isFav,
                            onFavToggle = { position, fav ->
                                homeViewModel.updateFavourite(position, fav, patientOid)
                            },
                            favCount = favCount,
                            obvoLioScreenViewModel = obvoLioScreenViewModel,
                        )
                    }
                }
            }
        }
    }

    /**
     * Draws one recommendation row with its icon, label and a checkbox that mirrors isFav. It
     * collects the pass state itself instead of taking it from the caller, and on click it decides
     * whether to toggle the favourite, refuse with a toast, or ignore the tap.
     */
    @Composable
    fun renderObvoLioBanner(
        index: Int,
        label: String,
        logo: String,
        isFav: Boolean,
        onFavToggle: (Int, Boolean) -> Unit,
        modifier: Modifier = Modifier,
        favCount: Int,
        obvoLioScreenViewModel: ObvoLioScreenViewModel,
    ) {
        val context = LocalContext.current
        val obvoLioState by obvoLioScreenViewModel.uiState.collectAsState()

        // True whenever passType is non-empty, the same test used for isObvoLioSubscribed in the
        // other screens.
        val willRenew = obvoLioState.passType.isNotEmpty()

        // Favourites can only be toggled with an active pass, and at most 4 at a time
        val onItemClick = {
            when {
                // Without a pass the click is ignored, with no feedback.
                !willRenew -> Unit
                // Unticking is always allowed, while ticking needs favCount below 4; with favCount
                // 4, an unticked row falls through to the toast, and a ticked row calls
                // onFavToggle(index, false).
                isFav || favCount < 4 -> onFavToggle(index, !isFav)
                else -> Toast.makeText(context, "Select UPTO 4 Favourite", Toast.LENGTH_SHORT).show()
            }
        }

        Surface(
            modifier = modifier.padding(top = 8.dp, bottom = 8.dp),
            onClick = { onItemClick() },
            elevation = 0.dp,
            shape = RoundedCornerShape(16.dp),
            border = BorderStroke(1.dp, AppColors.cardBorder),
            color = AppColors.cardBackground,
        ) {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SubcomposeAsyncImage(
                    model = logo,
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                )
                Text(
                    text = label,
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 12.dp),
                )
                // onCheckedChange is null, so the checkbox only displays state and the Surface
                // click above does the toggling.
                Checkbox(checked = isFav, onCheckedChange = null)
            }
        }
    }

    /**
     * Shows the chosen favourites as a row of four tiles when there is a pass, followed in every
     * case by the edit and explore actions.
     */
    @Composable
    fun renderFavouritesSection(
        homeViewModel: HomeViewModel,
        obvoLioScreenViewModel: ObvoLioScreenViewModel,
        onFavEditClick: () -> Unit,
        context: Context,
        onAddFavClick: () -> Unit,
        horizontalPadding: Dp = 16.dp,
    ) {
        val exploreEkaEntities by homeViewModel.recommendations.collectAsState()
        val favourites = exploreEkaEntities.filter { it.isFav }
        // This counts isFav again over a list that is already filtered, so it always equals
        // favourites.size.
        val favList = favourites.count { it.isFav }

        val obvoLioViewState by obvoLioScreenViewModel.uiState.collectAsState()
        val isObvoLioSubscribed = obvoLioViewState.passType.isNotEmpty()

        // Caps the real tiles at 4: with 6 favourites only the first 4 in list order appear, and
        // with 2 favourites both appear.
        val maxVisibleFavs = minOf(favList, 4)
        Box(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.fillMaxWidth()) {

                // Without a pass, the tile row and its spacer are skipped and only the actions
                // remain.
                if (isObvoLioSubscribed) {
                    // Row of up to 4 favourite tiles, padded with "Add Favourite" tiles
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = horizontalPadding),
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            // index stays below maxVisibleFavs, which is at most favourites.size,
                            // so favourites[index] is always in range.
                            for (index in 0 until maxVisibleFavs) {
                                val entity = favourites[index]
                                // Tapping a favourite opens expertMix with default_select_location
                                // set to that entity's id as a string and markdownBookingNudge set
                                // to false.
                                renderEntityTile(
                                    modifier = Modifier.weight(1f),
                                    ui = entity,
                                    onClick = {
                                        openExploreEkaPage(
                                            context, "expertMix",
                                            JSONObject().apply {
                                                put(
                                                    "default_select_location",
                                                    entity.id.toString()
                                                )
                                                put("page_type", "expertMix")
                                                put("markdownBookingNudge", false)
                                            },
                                        )
                                    }
                                )
                            }

                            // Fills the remaining slots with Add Favourite tiles so the row always
                            // holds 4 equal-weight tiles; with 2 favourites this runs for indexes
                            // 2 and 3, and with 4 or more it runs zero times.
                            for (index in maxVisibleFavs until 4) {
                                // This entity is built only to reuse renderEntityTile, which reads
                                // nothing but its icon; its click calls onAddFavClick rather than
                                // opening a page.
                                renderEntityTile(
                                    Modifier.weight(1f),
                                    ExploreEkaEntityUi(
                                        index,
                                        "https://cdn.assets.example/images/add-favourite.png",
                                        0,
                                        "Add Favourite",
                                        "",
                                        pageId = "",
                                        tags = emptyList(),
                                    ),
                                    {
                                        onAddFavClick()
                                    }
                                )
                            }
                        }
                    }
                    Spacer(Modifier.height(12.dp))
                }

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = horizontalPadding),
                    contentAlignment = Alignment.Center,
                ) {
                    // A new event object is built on each recomposition and captured by the
                    // explore click, which opens explore_eka with page_type set to explore_eka.
                    val event = JSONObject()
                    event.put("page_type", "explore_eka")
                    renderFavouritesActions(onFavEditClick, {
                        openExploreEkaPage(context, "explore_eka", event)
                    })
                }

                Spacer(Modifier.height(12.dp))
            }
        }
    }

    /** The favourites row's two entries: edit the favourites, or explore more of the app. */
    @Composable
    fun renderFavouritesActions(onEditClick: () -> Unit, onExploreClick: () -> Unit) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onEditClick) { Text("Edit Favourites") }
            TextButton(onClick = onExploreClick) { Text(stringResource(R.string.explore_more)) }
        }
    }

    /**
     * Serializes data, applies the slash replacement and parses the result into a new JSONObject
     * for OrbiNavigator.navigateTo, so the navigator gets a separate object from the caller's; the
     * JSONObject(String) parse is where a JSONException can be thrown.
     */
    @Throws(JSONException::class)
    fun openExploreEkaPage(context: Context, page: String, data: JSONObject) {
        // JSONObject escapes forward slashes; undo that before navigating
        val payload = data.toString().replace("\\/", "/")
        OrbiNavigator.navigateTo(context, page, JSONObject(payload))
    }
}
