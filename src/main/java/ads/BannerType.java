/*
 * Five banner layout variants; values() and ordinals follow declaration order.
 */
package ads;

public enum BannerType {
   REGULAR_TYPE,
   MEDIUM_TYPE,
   SMALL_TYPE,
   NOMEDIA_MEDIUM,
   MEDIA_SMALL_NEW;
}
