package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK's express ad (the SDK is not served): its view is a solid block of the
 * slot's express size in dp, labelled with the code id and its place in the load. It opens a
 * page when clicked and never downloads an app.
 */
public class TTNativeExpressAd {

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    private final View view;
    private final float width;
    private final float height;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot adSlot, int color, int index) {
        width = adSlot.expressViewWidth;
        height = adSlot.expressViewHeight;
        float density = context.getResources().getDisplayMetrics().density;
        view = new View(context);
        view.setBackgroundColor(color);
        view.setContentDescription(adSlot.codeId + " #" + index);
        view.setLayoutParams(new ViewGroup.LayoutParams((int) (width * density), (int) (height * density)));
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored here, while the SDK reports download progress to it.
     */
    public void setDownloadListener(TTAppDownloadListener downloadListener) {
    }

    public void render() {
        listener.onRenderSuccess(view, width, height);
    }

    /**
     * Shows the rendered view in a dialog over the activity.
     */
    public void showInteractionExpressAd(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        if (listener instanceof AdInteractionListener) {
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    ((AdInteractionListener) listener).onAdDismiss();
                }
            });
        }
        dialog.show();
        listener.onAdShow(view, getInteractionType());
    }
}
