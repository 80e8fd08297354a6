/*
 * Pairs each form field kind with the fixed lowercase string kept in its value property.
 */
package com.dorrivan.kream.models.cs

/**1:1 문의하기 항목 중 하나의 타입*/
enum class FieldType(val value: String) {
    TextField("text_field"),
    TextView("text_view"),
    Image("image"),
    Order("order"),
    PullDown("pulldown"),
    Product("product"),
    ProductOption("product_option");
}
