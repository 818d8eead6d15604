/*
 * Coroutine body that filters HomeViewModel's stored recommendations by a search query and
 * publishes the result to recommendationsFlow. A blank query publishes the stored list itself. Any
 * other query builds a new list of entities whose title or tags contain the query, ignoring case,
 * in their original order. It never suspends and returns Unit.
 */
package app.obvolio;

import kotlin.ResultKt;
import kotlin.text.StringsKt;

import com.cysalix.eka.domain.usecase.ExploreEkaEntityUi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SearchExploreEntities extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String query;
    public final HomeViewModel viewModel;

    public SearchExploreEntities(String query, HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.query = query;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        // The input scope is ignored; the query and view model are carried over.
        return new SearchExploreEntities(this.query, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        return ((SearchExploreEntities) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String str = this.query;
        // Blank covers empty and whitespace-only text, so a query of two spaces shows every
        // entity.
        boolean isBlank = StringsKt.isBlank(str);
        HomeViewModel homeViewModel = this.viewModel;
        // This stored list, not a copy, is the default result for a blank query.
        List list = homeViewModel.recommendationList;
        if (!isBlank) {
            // Filtering starts from the stored recommendationList, so each query sees every
            // entity.
            Iterable iterable = (Iterable) homeViewModel.recommendationList;
            // A new list is built, so the stored list is never changed by filtering.
            list = new ArrayList();
            // An entity matches on its title or on any of its tags, ignoring case.
            for (Object element : iterable) {
                ExploreEkaEntityUi exploreEkaEntityUi = (ExploreEkaEntityUi) element;
                String title = exploreEkaEntityUi.getTitle();
                // Example: query sleep matches the title Better Sleep, and the entity is added
                // once without checking its tags.
                if (!(title != null && StringsKt.contains(title, str, true))) {
                    List<String> tags = exploreEkaEntityUi.getTags();
                    // A null or empty tag list means an entity whose title does not match is
                    // skipped.
                    if (tags != null && !tags.isEmpty()) {
                        Iterator<String> it = tags.iterator();
                        while (it.hasNext()) {
                            if (StringsKt.contains(it.next(), str, true)) {
                                list.add(element);
                                // Stopping at the first matching tag keeps the entity from being
                                // added twice.
                                break;
                            }
                        }
                    }
                } else {
                    list.add(element);
                }
            }
        }
        // An empty result is still published, so the flow is set on every run.
        homeViewModel.recommendationsFlow.setValue(list);
        return Unit.INSTANCE;
    }
}
