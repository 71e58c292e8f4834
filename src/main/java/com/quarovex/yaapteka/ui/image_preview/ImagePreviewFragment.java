/*
 * Shows a single image full screen. The Companion factory stores the image URL in the arguments
 * bundle, and once the view exists the fragment reads the URL back and hands it to a BigImageView.
 * The toolbar is turned off in onCreate, and the layout id comes from getLayoutResId.
 */
package com.quarovex.yaapteka.ui.image_preview;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.github.piasy.biv.view.BigImageView;
import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.ui.common.BaseFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePreviewFragment extends BaseFragment {
    public static final String ARGS_IMAGE_URL = "image_url";
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Use this to build the fragment: onViewCreated does nothing when arguments are missing,
         * and a null URL is rejected here by the Kotlin null check.
         */
        public final ImagePreviewFragment newInstance(String imageUrl) {
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            Bundle bundle = new Bundle();
            bundle.putString(ImagePreviewFragment.ARGS_IMAGE_URL, imageUrl);
            ImagePreviewFragment result = new ImagePreviewFragment();
            result.setArguments(bundle);
            return result;
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_image_preview;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasToolbar(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Without arguments there is no URL to load, so the view stays empty.
        if (getArguments() == null) {
            return;
        }
        Bundle arguments = getArguments();
        // A bundle without the key yields a null URL, which still reaches Uri.parse inside the try
        // block below.
        String imageUrl = arguments == null ? null : arguments.getString(ARGS_IMAGE_URL);
        // Any exception from the view lookup, the cast or showImage is printed and swallowed, so a
        // bad URL or a missing view leaves a blank page instead of ending the screen. If getView()
        // returns null, mBigImage is null and the call throws inside this block.
        try {
            View view2 = getView();
            BigImageView mBigImage = (BigImageView) (view2 == null ? null : view2.findViewById(R.id.mBigImage));
            mBigImage.showImage(Uri.parse(imageUrl));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
