/*
 * Turns a priority into a readable label. Three sentinels get fixed names, values just above
 * MIN_PRIORITY get an offset suffix, and any other value is looked up in PriorityNames or printed
 * as its number.
 */
package com.naver.prismplayer.player;

import org.jetbrains.annotations.NotNull;

public final class PriorityFormatter {

    @NotNull
    public static final String format(int priority) {
        String name;
        switch (priority) {
            case Integer.MAX_VALUE:
                name = "EMPTY";
                break;
            case -2147483648:
                name = "MAX_PRIORITY";
                break;
            case 2147482647:
                name = "MIN_PRIORITY";
                break;
            default:
                // Integer.MAX_VALUE is matched first as EMPTY, so this range covers 2147482648 to
                // 2147483646, e.g. 2147482650 gives "MIN_PRIORITY[3]".
                if (priority > 2147482647) {
                    name = "MIN_PRIORITY[" + (priority - 2147482647) + "]";
                } else {
                    name = PriorityNames.getNames().get(priority);
                    // A priority missing from the map falls back to its decimal form, e.g. 42
                    // gives "42".
                    if (name == null)
                        name = String.valueOf(priority);
                }
                break;
        }

        return name;
    }
}
