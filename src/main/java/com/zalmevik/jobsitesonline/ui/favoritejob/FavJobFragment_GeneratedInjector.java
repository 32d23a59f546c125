package com.zalmevik.jobsitesonline.ui.favoritejob;

/**
 * The component fills FavJobFragment's injectable fields through this method.
 */
public interface FavJobFragment_GeneratedInjector {
  void injectFavJobFragment(FavJobFragment favJobFragment);
}
