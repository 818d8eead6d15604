/*
 * Fetches one page of doctors near a location, appends them to the view model's doctors collection
 * and republishes the whole collection as a Success view state. The request carries the
 * coordinates, the specialization filter id from the current view state, the page offset and the
 * query. Each response item becomes a BelmeVex card with meta lines, actions and a distance
 * footer, with colors picked by type. A null repository result changes nothing.
 */
package app.belmevex

import app.doctors3.CardCta
import app.doctors3.CardItemType
import app.doctors3.InfoFooter
import app.doctors3.LatLong
import app.doctors3.Meta
import app.doctors3.MoreAction
import app.doctors3.BelmeVex
import app.doctors3.BelmeVexViewState
import app.doctors3.PaginationMeta
import app.doctors3.PrimaryCta
import doctors.request.SearchDoctorsByLocationRequest.Coordinates
import doctors.request.SearchDoctorsByLocationRequest as LocationRequest
import com.cysalix.eka.R.color as Colors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.state.Result
import ui.state.Success

class LoadDoctorsByLocation(private val viewModel: DoctorsViewModel,
                            private val latLong: LatLong?,
                            private val nextPageToLoad : Int,
                            private val query: String?) {
    suspend operator fun invoke(){
        // A null latLong sends 0.0 for both coordinates. A view state with no BelmeVexViewState or
        // no filter sends id 0. nextPageToLoad goes in as the offset.
        val result = viewModel.doctorsRepository.getDoctorsByLocation(LocationRequest(Coordinates(latLong?.latitude ?: 0.0, latLong?.longitude ?: 0.0),id = ((viewModel.viewState.value as Result?)?.invoke() as BelmeVexViewState?)?.specializationFilter?.id ?: 0,offset = nextPageToLoad,query = query))
        result?.let {
            // Mapping runs on Dispatchers.Default. The block yields null when data or
            // searchResponse is missing.
            val mutableList = withContext(Dispatchers.Default) {
                // Null response items stay as null entries, so the list keeps the response's size
                // and order.
                val list = it.data?.searchResponse?.map { searchResponseItem ->
                    if (searchResponseItem == null) null else BelmeVex(
                        name = searchResponseItem.docProfile?.name,
                        profilePic = searchResponseItem.docProfile?.pic,
                        oid = searchResponseItem.docProfile?.oid,
                        intro = searchResponseItem.docProfile?.introText,
                        meta = searchResponseItem.meta?.map { metaItem ->
                            Meta(
                                metaText = "${metaItem?.label} ${metaItem?.value ?: ""}",
                                metaIcon = metaItem?.iconUrl,
                                textColor = if (metaItem?.type == "CALENDAR" && (metaItem.isEmpty == true)) {
                                    // Only a CALENDAR meta with isEmpty true is dimmed to text_04.
                                    // For example, label "Next" and a null value give metaText
                                    // "Next " with a trailing space.
                                    Colors.text_04
                                } else {
                                    Colors.text_01
                                }
                            )
                        },
                        primaryCta = PrimaryCta(
                            title = searchResponseItem.primaryAction?.title,
                            pid = searchResponseItem.primaryAction?.pid,
                            url = searchResponseItem.primaryAction?.params?.url,
                            mobileNumber = searchResponseItem.primaryAction?.params?.mobileNum,
                            lat = searchResponseItem.primaryAction?.params?.lat,
                            lon = searchResponseItem.primaryAction?.params?.long,
                            action = searchResponseItem.primaryAction?.action
                        ),
                        cardCta = CardCta(
                            pid = searchResponseItem.cardClick?.pid,
                            params = searchResponseItem.cardClick?.params
                        ),
                        moreActions = searchResponseItem.moreActions?.map { moreAction ->
                            MoreAction(
                                color = when (moreAction?.action) {
                                    "remove_doc" -> {
                                        // "remove_doc" gets the error color and "add_to_mydoc" the
                                        // brand color. Any other or null action gets text_01.
                                        Colors.text_error
                                    }
                                    "add_to_mydoc" -> {
                                        Colors.text_brand
                                    }
                                    else -> {
                                        Colors.text_01
                                    }
                                },
                                title = moreAction?.title,
                                action = moreAction?.action,
                                pid = moreAction?.pid,
                                url = moreAction?.params?.url,
                                mobileNumber = moreAction?.params?.mobileNum,
                                lat = moreAction?.params?.lat,
                                lon = moreAction?.params?.long,
                                docId = moreAction?.params?.docId,
                                iconUrl = moreAction?.iconUrl
                            )
                        },
                        infoFooter = InfoFooter(
                            distance = searchResponseItem.infoFooter?.distance,
                            type = searchResponseItem.infoFooter?.type,
                            address = searchResponseItem.infoFooter?.address,
                            textColor = if (searchResponseItem.infoFooter?.type == "NEAR") {
                                // "NEAR" pairs success text with bg_success_03. Every other type,
                                // including null, gets the tangerine pair.
                                Colors.text_success
                            } else {
                                Colors.tangerine_orange_700
                            },
                            backgroundColor = if (searchResponseItem.infoFooter?.type == "NEAR") {
                                Colors.bg_success_03
                            } else {
                                Colors.tangerine_orange_50
                            }
                        )
                    )
                }?.toMutableList()

                // The help widget goes first once the last page is loaded
                if (it.data?.meta?.currentPage == it.data?.meta?.totalPages) {
                    // Index 0 is the start of this page's items, which are appended after earlier
                    // pages. With currentPage 3 of 3, the widget heads page 3's block. A null meta
                    // also passes the check, since null equals null.
                    list?.add(0, BelmeVex(type = CardItemType.HELP_WIDGET))
                }
                list
            }

            // An empty or null page appends nothing, but the state below is still republished.
            if (mutableList?.isNotEmpty() == true) {
                viewModel.doctors.addAll(mutableList)
            }
            // doctorsList is the view model's collection cast to a List, not a copy. The filter is
            // carried over from the previous state, and screenTitle is reset to null.
            viewModel.viewState.value = Success(
                BelmeVexViewState(
                    doctorsList = viewModel.doctors as List<BelmeVex>,
                    screenTitle = null,
                    specializationFilter = ((viewModel.viewState.value as Result?)?.invoke() as BelmeVexViewState?)?.specializationFilter,
                    paginationMeta = if (it.data?.meta != null) {
                        // A response without meta yields a null paginationMeta.
                        PaginationMeta(
                            totalEntities = it.data?.meta?.totalEntities,
                            totalPages = it.data?.meta?.totalPages,
                            currentPage = it.data?.meta?.currentPage,
                        )
                    } else {
                        null
                    }
                )
            )
        }
    }
}
