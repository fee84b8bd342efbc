/*
 * Holds one bullet option: a bullet string, a bullet item string, a mutable BulletType and a
 * selection flag that starts false. Equality and hashing compare all four fields, so the same
 * bullet with a different type or selection is a different value.
 */
package app.ui.models;

import com.fenrelix.core.enums.BulletType;

import kotlin.jvm.internal.Intrinsics;

public final class TextBulletModel {

    public final String bullet;
    public final String bulletItem;
    public BulletType bulletType;
    public boolean isSelected;

    public TextBulletModel(String bullet, String bulletItem, BulletType bulletType) {
        // Only bulletType is checked here. bullet and bulletItem may be null, but hashCode
        // dereferences both and then throws NullPointerException.
        Intrinsics.checkNotNullParameter(bulletType, "bulletType");
        this.bullet = bullet;
        this.bulletItem = bulletItem;
        this.bulletType = bulletType;
        this.isSelected = false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextBulletModel)) {
            return false;
        }
        TextBulletModel that = (TextBulletModel) other;
        if (!Intrinsics.areEqual(this.bullet, that.bullet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bulletItem, that.bulletItem)) {
            return false;
        }
        // Enum constants are singletons, so reference comparison is enough.
        if (this.bulletType != that.bulletType) {
            return false;
        }
        return this.isSelected == that.isSelected;
    }

    public int hashCode() {
        int result = this.bullet.hashCode();
        return (((((result * 31) + this.bulletItem.hashCode()) * 31) + this.bulletType.hashCode()) * 31) + Boolean.hashCode(this.isSelected);
    }

    public String toString() {
        String str = this.bullet;
        String str2 = this.bulletItem;
        BulletType bulletType = this.bulletType;
        boolean z = this.isSelected;
        // Printed under the label TextBulletsModel.
        return "TextBulletsModel(bullet=" + str + ", bulletItem=" + str2 + ", bulletType=" + bulletType + ", isSelected=" + z + ")";
    }
}
