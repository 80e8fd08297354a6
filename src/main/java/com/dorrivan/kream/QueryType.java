package com.dorrivan.kream;

import com.google.protobuf.Internal;

/**
 * Written from its callers (the recent-search store, its mappers and the recent-query view): the
 * kind of a recent search, an enum of the recent-search protobuf messages. A number this app does
 * not know reads as PLAIN.
 */
public enum QueryType implements Internal.EnumLite {
    PLAIN(0),
    TAG(1),
    PROFILE(2);

    private final int value;

    QueryType(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }

    public static QueryType forNumber(int value) {
        for (QueryType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return PLAIN;
    }
}
