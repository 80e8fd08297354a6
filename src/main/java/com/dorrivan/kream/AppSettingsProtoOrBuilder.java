/*
 * Read view that the message and its builder share: the list of recent queries.
 */
package com.dorrivan.kream;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface AppSettingsProtoOrBuilder extends
    MessageLiteOrBuilder {

  List<RecentQuery>
      getRecentQueriesList();
}
