/*
 * Copies fifteen views from the personal page's inflated layout into the package-visible fields of
 * IndexPersonalFragment, and later clears them. ButterKnife.bind(this, view) in the fragment's
 * onCreateView reaches bind. For each field, bind looks the view up by its R.id through the finder
 * and casts it to the field's type. ButterKnife.unbind in onDestroyView reaches unbind, which
 * nulls the same fifteen fields. The field names here must match the fragment's declared fields,
 * and every id must exist under the view passed as source.
 */
package com.melvara.shoppingguide.ui.fragment.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app652469.R;

/**
 * The type bound T lets this binder fill any subclass of IndexPersonalFragment, since it touches
 * only fields declared on that class.
 */
public class IndexPersonalFragment$$ViewBinder<T extends com.melvara.shoppingguide.ui.fragment.index.IndexPersonalFragment>
        implements ButterKnife.ViewBinder<T> {
    /**
     * source is the root view handed to ButterKnife.bind, and each id is searched for beneath it.
     * The quoted field text only labels the error, so a missing id such as linear_to_myorder fails
     * the whole bind naming 'linearToMyorder' rather than leaving that field null.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for each lookup; only the cast result is kept in the target.
        View view;
        view = finder.findRequiredView(source, R.id.linear_to_myorder, "field 'linearToMyorder'");
        target.linearToMyorder = finder.castView(view, R.id.linear_to_myorder, "field 'linearToMyorder'");
        view = finder.findRequiredView(source, R.id.linear_to_mycar, "field 'linearToMycar'");
        target.linearToMycar = finder.castView(view, R.id.linear_to_mycar, "field 'linearToMycar'");
        view = finder.findRequiredView(source, R.id.linear_to_logistics, "field 'linearToLogistics'");
        target.linearToLogistics = finder.castView(view, R.id.linear_to_logistics, "field 'linearToLogistics'");
        view = finder.findRequiredView(source, R.id.linear_to_after_sale, "field 'linearToAfterSale'");
        target.linearToAfterSale = finder.castView(view, R.id.linear_to_after_sale, "field 'linearToAfterSale'");
        view = finder.findRequiredView(source, R.id.linear_personal_foot, "field 'linearPersonalFoot'");
        target.linearPersonalFoot = finder.castView(view, R.id.linear_personal_foot, "field 'linearPersonalFoot'");
        view = finder.findRequiredView(source, R.id.linear_personal_suggestion, "field 'linearPersonalSuggestion'");
        target.linearPersonalSuggestion = finder.castView(view, R.id.linear_personal_suggestion, "field 'linearPersonalSuggestion'");
        view = finder.findRequiredView(source, R.id.linear_personal_service, "field 'linearPersonalService'");
        target.linearPersonalService = finder.castView(view, R.id.linear_personal_service, "field 'linearPersonalService'");
        view = finder.findRequiredView(source, R.id.linear_personal_about_us, "field 'linearPersonalAboutUs'");
        target.linearPersonalAboutUs = finder.castView(view, R.id.linear_personal_about_us, "field 'linearPersonalAboutUs'");
        view = finder.findRequiredView(source, R.id.linear_personal_clear_cache, "field 'linearPersonalClearCache'");
        target.linearPersonalClearCache = finder.castView(view, R.id.linear_personal_clear_cache, "field 'linearPersonalClearCache'");
        view = finder.findRequiredView(source, R.id.linear_personal_share, "field 'linearPersonalShare'");
        target.linearPersonalShare = finder.castView(view, R.id.linear_personal_share, "field 'linearPersonalShare'");
        view = finder.findRequiredView(source, R.id.linear_personal_update, "field 'linearPersonalUpdate'");
        target.linearPersonalUpdate = finder.castView(view, R.id.linear_personal_update, "field 'linearPersonalUpdate'");
        // castView returns the type the field needs, so this id must name an ImageView or the cast
        // fails for 'imagePersonalTopLogo'.
        view = finder.findRequiredView(source, R.id.image_personal_top_logo, "field 'imagePersonalTopLogo'");
        target.imagePersonalTopLogo = finder.castView(view, R.id.image_personal_top_logo, "field 'imagePersonalTopLogo'");
        // These two text views are the ones the fragment later returns from getCacheSizeView and
        // getVersionNameView.
        view = finder.findRequiredView(source, R.id.tv_personal_cache_size, "field 'tvPersonalCacheSize'");
        target.tvPersonalCacheSize = finder.castView(view, R.id.tv_personal_cache_size, "field 'tvPersonalCacheSize'");
        view = finder.findRequiredView(source, R.id.tv_personal_version_name, "field 'tvPersonalVersionName'");
        target.tvPersonalVersionName = finder.castView(view, R.id.tv_personal_version_name, "field 'tvPersonalVersionName'");
        view = finder.findRequiredView(source, R.id.linear_version_name, "field 'linearVersionName'");
        target.linearVersionName = finder.castView(view, R.id.linear_version_name, "field 'linearVersionName'");
    }

    /**
     * Nulling each field drops the fragment's references to the destroyed view tree; after this,
     * every fragment getter that returns one of these fields yields null.
     */
    @Override public void unbind(T target) {
        target.linearToMyorder = null;
        target.linearToMycar = null;
        target.linearToLogistics = null;
        target.linearToAfterSale = null;
        target.linearPersonalFoot = null;
        target.linearPersonalSuggestion = null;
        target.linearPersonalService = null;
        target.linearPersonalAboutUs = null;
        target.linearPersonalClearCache = null;
        target.linearPersonalShare = null;
        target.linearPersonalUpdate = null;
        target.imagePersonalTopLogo = null;
        target.tvPersonalCacheSize = null;
        target.tvPersonalVersionName = null;
        target.linearVersionName = null;
    }
}
