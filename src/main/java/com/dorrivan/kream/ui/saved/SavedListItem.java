/*
 * Defines the item type for a saved list. GroupItem is an immutable value pairing a SavedSubGroup
 * with a selection flag, and offers data-class style copy, component accessors, equality, hashing
 * and a text form.
 */
package com.dorrivan.kream.ui.saved;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface SavedListItem {

    @StabilityInferred(parameters = 1)
    public static final class GroupItem implements SavedListItem {
        public static final int $stable = 0;
        @NotNull
        public final SavedSubGroup subGroup;
        public final boolean selected;

        /**
         * subGroup must be non-null, since hashCode calls subGroup.hashCode() directly.
         */
        public GroupItem(@NotNull SavedSubGroup subGroup, boolean z) {
            this.subGroup = subGroup;
            this.selected = z;
        }

        /**
         * Bit 1 of i keeps the current subGroup and bit 2 keeps the current selected; obj is
         * ignored. For example, i = 2 with a new subGroup yields copy(newSubGroup,
         * groupItem.selected), and i = 3 returns an equal copy of groupItem.
         */
        public static GroupItem copy$default(GroupItem groupItem, SavedSubGroup savedSubGroup, boolean z, int i, Object obj) {
            if ((i & 1) != 0) {
                savedSubGroup = groupItem.subGroup;
            }
            if ((i & 2) != 0) {
                z = groupItem.selected;
            }
            return groupItem.copy(savedSubGroup, z);
        }

        @NotNull
        public final SavedSubGroup component1() {
            return this.subGroup;
        }

        public final boolean component2() {
            return this.selected;
        }

        @NotNull
        public final GroupItem copy(@NotNull SavedSubGroup subGroup, boolean z) {
            return new GroupItem(subGroup, z);
        }

        @Override
        public boolean equals(@androidx.annotation.Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GroupItem)) {
                return false;
            }
            GroupItem groupItem = (GroupItem) obj;
            // subGroup is compared with ==, so two items are equal only when they share the same
            // SavedSubGroup instance and the same flag.
            return this.subGroup == groupItem.subGroup && this.selected == groupItem.selected;
        }

        @NotNull
        public final SavedSubGroup getSubGroup() {
            return this.subGroup;
        }

        public final boolean getSelected() {
            return this.selected;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false; a subGroup hash of 10 with
            // selected true gives 10 * 31 + 1231 = 1541.
            return (this.subGroup.hashCode() * 31) + Boolean.hashCode(this.selected);
        }

        @Override
        @NotNull
        public String toString() {
            SavedSubGroup savedSubGroup = this.subGroup;
            boolean z = this.selected;
            return "GroupItem(subGroup=" + savedSubGroup + ", selected=" + z + ")";
        }
    }
}
