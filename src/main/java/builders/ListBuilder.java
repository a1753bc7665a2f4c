package builders;

import java.util.ArrayList;

/** A list being built: cursor values, column names. */
public final class ListBuilder extends ArrayList<Object> {
}
