/*
 * Adds each list element as its own lazy item with a null key and content type, wrapped in a kind
 * 3 ItemLambda that prints it with String.valueOf.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A lazy list's items (kind 3: the logs list of ComposeRenderer case 0, one text row a line). */
public final class ListLambda implements Function1 {
    public final int kind;
    public final List list;

    public ListLambda(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object scope) {
        // Items are added in list order; with null keys the position serves as identity, so an
        // insert at the top shifts every row's state down.
        for (Object line : list) {
            ((LazyListScope) scope).item(null, null, new ItemLambda(3, line));
        }
        return Unit.INSTANCE;
    }
}
