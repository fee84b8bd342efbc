package com.fenrelix.core.enums;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * TextFormattingEnums enum specifies all the actions related to formatting screen
 */
public enum TextFormattingEnums {
    /**
     * Alignment, style, heading level and picker actions share one enum; H1 to H6 are six heading
     * levels.
     */
    ALIGN_START,
    ALIGN_CENTRE,
    ALIGN_END,
    JUSTIFIED,
    BOLD,
    ITALIC,
    UNDERLINE,
    STRIKETHROUGH,
    H1,
    H2,
    H3,
    H4,
    H5,
    H6,
    COLOR,
    FONT;

    // Static reference to entries
    private static final EnumEntries<TextFormattingEnums> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TextFormattingEnums> getEntries() {
        return entries;
    }
}
