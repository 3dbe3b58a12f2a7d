// Stand-in for TUICore (TUIKit, wraps the IM SDK, not served): an avatar image loaded with Glide, or the default image.
package com.tencent.qcloud.tuicore.component.gatherimage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class UserIconView extends AppCompatImageView {
    private int defaultImageResId;
    private int radius;

    public UserIconView(Context context) {
        super(context);
    }

    public UserIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDefaultImageResId(int resId) {
        defaultImageResId = resId;
        if (getDrawable() == null && resId != 0) setImageResource(resId);
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setIconUrls(List<Object> iconUrls) {
        if (iconUrls == null || iconUrls.isEmpty() || iconUrls.get(0) == null) {
            Glide.with(this).clear(this);
            if (defaultImageResId != 0) setImageResource(defaultImageResId); else setImageDrawable(null);
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(defaultImageResId).error(defaultImageResId);
        if (radius > 0) options = options.transform(new RoundedCorners(radius));
        // In this stub only the first URL is loaded, unlike TUICore, whose view tiles the avatars
        // of several group members into one image.
        Glide.with(this).load(iconUrls.get(0)).apply(options).into(this);
    }
}
