/*
 * Read access to a protobuf-lite message's repeated list of RecentQuery items.
 */
package com.dorrivan.kream;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ItemListOrBuilder extends
    MessageLiteOrBuilder {

  RecentQuery getItem(int index);

  List<RecentQuery>
      getItemList();

  int getItemCount();
}
