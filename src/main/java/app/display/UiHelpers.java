/*
 * Holds shared view helpers: a distance label formatter, a shimmer skeleton binder for lists,
 * Glide image loading into ImageView content or ViewGroup backgrounds, and error texts for
 * StateLayout. The image loaders size requests from the view's layout params and can add rounded
 * corners after scaling. The $default variants fill omitted arguments from a bit mask and then
 * call the full method. The StateLayout helpers only set title and message strings from resources.
 */
package app.display;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;

import java.math.BigDecimal;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.util.NetworkUtil;

import app.widget2.StateLayout;

import base.R;

public final class UiHelpers {
   public static final String formatDistance(double distance) {
      String result;
      // Ranges are checked in order: below 500 gives "< 500m", above 10000 gives "> 10km", above
      // 1000 gives kilometres, and 500 to 1000 inclusive gives metres. NaN and positive infinity
      // compare as larger and give "> 10km".
      if (Double.compare(500.0, distance) > 0) {
         result = "< 500m";
      } else if (Double.compare(10000.0, distance) < 0) {
         result = "> 10km";
      } else if (Double.compare(1000.0, distance) < 0) {
         // Rounding mode 1 is ROUND_DOWN, so 1260 becomes 1.26, then 1.2, giving "1.2km"; 2000
         // gives 2.0, stripped to "2km", and exactly 10000 gives "10km".
         String distanceStr = String.valueOf(BigDecimal.valueOf(distance).divide(BigDecimal.valueOf(1000)).setScale(1, 1));
         BigDecimal value = new BigDecimal(distanceStr);
         String kilometers = value.stripTrailingZeros().toPlainString();
         result = kilometers + "km";
      } else {
         // Going through String.valueOf keeps the double's decimal text, so 750.0 becomes "750"
         // and 512.5 stays "512.5".
         BigDecimal value = new BigDecimal(String.valueOf(distance));
         String meters = value.stripTrailingZeros().toPlainString();
         result = meters + "m";
      }

      return result;
   }

   public static final RecyclerViewSkeletonScreen configureRecycler(
      RecyclerView $this$configureRecycler,
      RecyclerView.Adapter<RecyclerView.ViewHolder> adapter,
      int spanCount
   ) {
      // Shows ten shimmering placeholder items in place of the adapter; the returned screen is the
      // handle for hiding them later.
      return com.ethanhua.skeleton.Skeleton.bind($this$configureRecycler).adapter(adapter).shimmer(true).angle(20).duration(1000).count(10).frozen(false).load(spanCount).show();
   }

   public static final void loadImage(
      ImageView $this$loadImage,
      Object url,
      int cornerRadius,
      Drawable placeholderDrawable,
      Drawable errorDrawable,
      String scaleType
   ) {
      // The view must already have layout params, since their width and height set the requested
      // size.
      com.bumptech.glide.request.BaseRequestOptions requestOptions = (new RequestOptions()).override($this$loadImage.getLayoutParams().width, $this$loadImage.getLayoutParams().height);
      RequestOptions options = (RequestOptions)requestOptions;
      RequestBuilder<Drawable> request = Glide.with($this$loadImage.getContext()).load(url).apply(options).placeholder(placeholderDrawable).error(errorDrawable);
      // Any scaleType other than "fitCenter", including null, crops to fill.
      if ("fitCenter".equals(scaleType)) {
         request.fitCenter();
      } else {
         request.centerCrop();
      }

      if (cornerRadius != 0) {
         // With a radius, scaling and rounding are applied as one transform in that order, so the
         // corners are cut on the already fitted or cropped image.
         request.transform("fitCenter".equals(scaleType) ? new com.bumptech.glide.load.resource.bitmap.FitCenter() : new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(cornerRadius)).into($this$loadImage);
      } else {
         request.into($this$loadImage);
      }

   }

   public static void loadImage$default(
      ImageView view,
      Object url,
      int cornerRadius,
      Drawable placeholderDrawable,
      Drawable errorDrawable,
      String scaleType,
      int mask,
      Object marker
   ) {
      // Placeholder is resolved before error, so an omitted error drawable copies the final
      // placeholder: mask 8 reuses the given placeholder, mask 12 leaves both null.
      if ((mask & 4) != 0) {
         placeholderDrawable = null;
      }

      if ((mask & 2) != 0) {
         cornerRadius = 0;
      }

      if ((mask & 8) != 0) {
         errorDrawable = placeholderDrawable;
      }

      if ((mask & 16) != 0) {
         scaleType = "centerCrop";
      }

      loadImage(view, url, cornerRadius, placeholderDrawable, errorDrawable, scaleType);
   }

   public static final void loadImageFitSize(ImageView $this$loadImageFitSize, Object url) {
      int width = $this$loadImageFitSize.getLayoutParams().width;
      int height = $this$loadImageFitSize.getLayoutParams().height;
      com.bumptech.glide.request.BaseRequestOptions requestOptions = (new RequestOptions()).override(width, height);
      // Same sizing rule as loadImage, but always cropped and with no placeholder, error drawable
      // or rounding.
      Glide.with($this$loadImageFitSize.getContext()).load(url).apply((RequestOptions)requestOptions).centerCrop().into($this$loadImageFitSize);
   }

   public static final void loadBackground(
       ViewGroup $this$loadBackground,
       Object url,
       int cornerRadius,
       Drawable placeholderDrawable,
       Drawable errorDrawable
   ) {
      // The background changes only through these callbacks: the placeholder on clear, the
      // caller's error drawable on failure (the one Glide passes is ignored), and the loaded
      // drawable on success.
      com.bumptech.glide.request.target.CustomViewTarget target = new com.bumptech.glide.request.target.CustomViewTarget<ViewGroup, Drawable>($this$loadBackground) {
         @Override
         public void onResourceCleared(Drawable placeholder) {
            $this$loadBackground.setBackground(placeholderDrawable);
         }

         @Override
         public void onLoadFailed(Drawable drawable) {
            $this$loadBackground.setBackground(errorDrawable);
         }

         @Override
         public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
            $this$loadBackground.setBackground(resource);
         }
      };
      if (cornerRadius != 0) {
         // Only rounding is applied here, with no fit or crop step before it.
         Glide.with($this$loadBackground.getContext()).load(url).apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(cornerRadius))).into(target);
      } else {
         Glide.with($this$loadBackground.getContext()).load(url).into(target);
      }

   }

   public static void loadBackground$default(
      ViewGroup view,
      Object url,
      int cornerRadius,
      Drawable placeholderDrawable,
      Drawable errorDrawable,
      int mask,
      Object marker
   ) {
      // Same mask rules as loadImage$default, minus scaleType; the error drawable falls back to
      // the already resolved placeholder.
      if ((mask & 4) != 0) {
         placeholderDrawable = null;
      }

      if ((mask & 2) != 0) {
         cornerRadius = 0;
      }

      if ((mask & 8) != 0) {
         errorDrawable = placeholderDrawable;
      }

      loadBackground(view, url, cornerRadius, placeholderDrawable, errorDrawable);
   }

   public static final void setNetworkErrorState(StateLayout $this$setNetworkErrorState, Throwable throwable) {
      NetworkUtil networkUtil = NetworkUtil.INSTANCE;
      Context context = $this$setNetworkErrorState.getContext();
      String title;
      String message;
      // The choice rests on connectivity at call time: connected means a server error text,
      // otherwise a network error text.
      if (networkUtil.isNetworkConnected(context)) {
         title = $this$setNetworkErrorState.getContext().getString(R.string.error_server_title);
         message = $this$setNetworkErrorState.getContext().getString(R.string.error_server_msg);
      } else {
         title = $this$setNetworkErrorState.getContext().getString(R.string.error_network_title);
         message = $this$setNetworkErrorState.getContext().getString(R.string.error_network_msg);
      }

      $this$setNetworkErrorState.setDefaultErrorTitle(title);
      $this$setNetworkErrorState.setDefaultErrorMsg(message);
   }

   public static final void setInventoryErrorState(StateLayout $this$setInventoryErrorState, Throwable throwable) {
      String title = $this$setInventoryErrorState.getContext().getString(R.string.error_inventory_title);
      String message = $this$setInventoryErrorState.getContext().getString(R.string.error_inventory_msg);
      // Only the no-access title and message are set; the default error texts are left as they
      // were.
      $this$setInventoryErrorState.setNoAccessErrorTitle(title);
      $this$setInventoryErrorState.setNoAccessErrorMsg(message);
   }
}
