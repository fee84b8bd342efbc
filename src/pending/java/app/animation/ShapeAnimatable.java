/*
 * Groups the animatable parts of a shape model: a point value, two multi-value and five
 * single-value keyframe factories, and a settings object of type g_2. The full constructor stores
 * each part exactly as given, and the no-argument constructor leaves them all null.
 */
package app.animation;

import a1.g_2;

import j1.i_2;
import j1.v_2;

import drawing.content.DrawableContent;
import model.ModelLayer;
import shapes.ContentModel;

public final class ShapeAnimatable implements ContentModel {
    public final AnimatablePointValue source;
    /**
     * Starts false, and nothing in this class changes it.
     */
    public boolean initialized = false;
    public final MultiValueFactory startValue;
    public final SingleValueFactory endValue;
    public final MultiValueFactory interpolator;
    public final SingleValueFactory inTangent;
    public final SingleValueFactory outTangent;
    public final g_2 settings;
    public final SingleValueFactory startTangent;
    public final SingleValueFactory endTangent;

    public ShapeAnimatable(g_2 constraintTracker, AnimatablePointValue animatablePointValue, MultiValueFactory multiValueFactory, SingleValueFactory singleValueFactory, MultiValueFactory multiValueFactory2, SingleValueFactory singleValueFactory2, SingleValueFactory singleValueFactory3, SingleValueFactory singleValueFactory4, SingleValueFactory singleValueFactory5) {
        this.settings = constraintTracker;
        this.source = animatablePointValue;
        this.startValue = multiValueFactory;
        this.endValue = singleValueFactory;
        this.interpolator = multiValueFactory2;
        this.inTangent = singleValueFactory2;
        this.outTangent = singleValueFactory3;
        this.startTangent = singleValueFactory4;
        this.endTangent = singleValueFactory5;
    }

    /**
     * Every part ends up null here, so code reading these fields from a default instance must
     * allow for null.
     */
    public ShapeAnimatable() {
        this(null, null, null, null, null, null, null, null, null);
    }

    @Override
    public final DrawableContent build(v_2 drawable, i_2 composition, ModelLayer layer) {
        // The arguments are ignored and no content object is produced.
        return null;
    }
}
