/*
 * Holds a name and a type for a header row in a sectioned list; the constructor and both setters
 * reject null, so the getters never return null.
 */
package cn.selnono.menglian.home.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import kotlin.jvm.internal.Intrinsics;

public final class OrderPackageTitleBean implements SectionEntity {
    private String name;
    private String type;

    public OrderPackageTitleBean(String name, String type) {
        // Both checks run before any field is set, so a null argument throws and no object is
        // built.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        this.name = name;
        this.type = type;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    @Override // com.chad.library.adapter.base.entity.SectionEntity
    public int getItemType() {
        return SectionEntity.a_2.a(this);
    }

    @Override // com.chad.library.adapter.base.entity.SectionEntity
    public boolean isHeader() {
        // Always true, so every instance counts as a header rather than a content item.
        return true;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}
