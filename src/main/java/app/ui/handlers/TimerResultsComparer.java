/*
 * Coroutine body that checks whether the grouping in the activity's items matches a given list of
 * groups, ignoring order and duplicates. Each inner group becomes a set, the groups then become a
 * set of sets, and the two sides are compared with equals. The result comes back as a boxed
 * Boolean.
 */
package app.ui.handlers;

import com.galbetra.presentation.ui.TimerChallengeActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TimerResultsComparer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerChallengeActivity activity;
    /**
     * Each element must itself be Iterable; it is converted the same way as the activity's items.
     */
    public final List groups;

    public TimerResultsComparer(TimerChallengeActivity activity, List groups, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.groups = groups;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TimerResultsComparer(activity, groups, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((TimerResultsComparer) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // Both lists are compared as sets of sets, so the order of groups and of their items is ignored.
        List items = activity.items;
        Iterable iterable = (Iterable) items;
        // The size hint is the list's own size when it is a Collection, and 10 otherwise; it only
        // presizes the buffer and does not limit it.
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Each element is cast to Iterable, so an element of any other type throws
            // ClassCastException.
            result.add(CollectionsKt.toSet((Iterable) it.next()));
        }
        Set currentGroups = CollectionsKt.toSet(result);
        Iterable groups = (Iterable) this.groups;
        ArrayList result2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
        Iterator it2 = groups.iterator();
        while (it2.hasNext()) {
            result2.add(CollectionsKt.toSet((Iterable) it2.next()));
        }
        // Duplicates collapse on both sides. Items [[1,2],[3]] and groups [[3],[2,1,1]] compare
        // equal, and so do [[1],[1]] and [[1]], while [[1,2]] and [[1],[2]] do not.
        return currentGroups.equals(CollectionsKt.toSet(result2));
    }
}
