package com.zalmevik.jobsitesonline.ui.categories;

/**
 * The component fills CategoriesFragment's injectable fields through this method.
 */
public interface CategoriesFragment_GeneratedInjector {
  void injectCategoriesFragment(CategoriesFragment categoriesFragment);
}
