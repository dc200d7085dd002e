/*
 * Declares an empty class with no members or base type.
 */
package com.talmefen.app.promotion.viewmodel

class PromotionSelectPackageViewModel
