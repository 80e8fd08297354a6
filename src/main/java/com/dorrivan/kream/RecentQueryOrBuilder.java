/*
 * Read access to the five RecentQuery fields, shared by the message and its Builder.
 */
package com.dorrivan.kream;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RecentQueryOrBuilder extends
    MessageLiteOrBuilder {

  String getKeyword();

  QueryType getType();

  String getUserId();

  String getProfileImageUrl();

  String getDetailsUrl();
}
