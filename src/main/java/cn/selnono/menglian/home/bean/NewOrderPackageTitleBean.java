/*
 * Represents a header row for a sectioned list, holding an explain text, a title, a type and a
 * first-item flag, all of which the setters can change. The no-argument and mask constructors fill
 * unset values with empty strings and false, while the four-argument constructor stores exactly
 * what it is given, null included.
 */
package cn.selnono.menglian.home.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NewOrderPackageTitleBean implements SectionEntity {
    private String explain;
    private String title;
    private String type;
    private Boolean isFirst;

    public NewOrderPackageTitleBean() {
        // Mask 15 is binary 1111, so all four bits are set and the fields become three empty
        // strings and Boolean.FALSE.
        this(null, null, null, null, 15, null);
    }

    public NewOrderPackageTitleBean(String explain, String title, String type, Boolean isFirst) {
        this.explain = explain;
        this.title = title;
        this.type = type;
        this.isFirst = isFirst;
    }

    // Bits in mask mark arguments that fall back to their defaults
    public NewOrderPackageTitleBean(String explain, String title, String type, Boolean isFirst, int mask,
                                    DefaultConstructorMarker marker) {
        // For example, mask 5 sets bits 1 and 4, so explain and type become empty while title and
        // isFirst keep the passed values; marker is never read.
        this((mask & 1) != 0 ? "" : explain, (mask & 2) != 0 ? "" : title,
                (mask & 4) != 0 ? "" : type, (mask & 8) != 0 ? Boolean.FALSE : isFirst);
    }

    public final String getExplain() {
        return this.explain;
    }

    @Override // com.chad.library.adapter.base.entity.SectionEntity
    public int getItemType() {
        return SectionEntity.a_2.a(this);
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Can return null after setFirst(null) or the four-argument constructor, so callers that unbox
     * it need a check.
     */
    public final Boolean isFirst() {
        return this.isFirst;
    }

    @Override // com.chad.library.adapter.base.entity.SectionEntity
    public boolean isHeader() {
        return true;
    }

    public final void setExplain(String explain) {
        this.explain = explain;
    }

    public final void setFirst(Boolean isFirst) {
        this.isFirst = isFirst;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
