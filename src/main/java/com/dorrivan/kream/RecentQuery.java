/*
 * Holds one recent search as an immutable protobuf-lite message of five fields and converts it to
 * and from the wire format. Values are set on the Builder and frozen into a RecentQuery by
 * buildPartial. writeTo sends them back out, and getSerializedSize repeats its field checks. The
 * shared PARSER reads bytes by running Builder.mergeFrom on a fresh builder. Empty strings and
 * QueryType.PLAIN are the defaults: they are left off the wire, ignored when merging a message
 * into a builder, and come back on read when a field is absent.
 */
package com.dorrivan.kream;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Written from its callers (the recent-search store, SearchQueryMappersKt, the recent-query view):
 * one recent search, a protobuf message in the lite form (no protoc step here). On the wire:
 * keyword = 1, type = 2, user_id = 3, profile_image_url = 4, details_url = 5; a field holding its
 * default is not written, as in proto3.
 */
public final class RecentQuery extends AbstractMessageLite<RecentQuery, RecentQuery.Builder>
    implements RecentQueryOrBuilder {

  /**
   * Built from an untouched builder, so every string is empty and the type is PLAIN;
   * getDefaultInstance and both getDefaultInstanceForType methods return this one object.
   */
  private static final RecentQuery DEFAULT_INSTANCE = new Builder().buildPartial();

  /**
   * Shared by parser() and getParserForType; the inherited parse methods of AbstractParser do
   * their reading through parsePartialFrom.
   */
  private static final Parser<RecentQuery> PARSER = new AbstractParser<RecentQuery>() {
    @Override
    public RecentQuery parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, registry);
      } catch (InvalidProtocolBufferException e) {
        throw e;
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e);
      }
      return builder.buildPartial();
    }
  };

  private final String keyword;
  private final QueryType type;
  private final String userId;
  private final String profileImageUrl;
  private final String detailsUrl;

  /**
   * Copies the builder's values into final fields, so later setter calls on the same builder don't
   * change this message.
   */
  private RecentQuery(Builder builder) {
    this.keyword = builder.keyword;
    this.type = builder.type;
    this.userId = builder.userId;
    this.profileImageUrl = builder.profileImageUrl;
    this.detailsUrl = builder.detailsUrl;
  }

  public static RecentQuery getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<RecentQuery> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public String getKeyword() {
    return keyword;
  }

  @Override
  public QueryType getType() {
    return type;
  }

  @Override
  public String getUserId() {
    return userId;
  }

  @Override
  public String getProfileImageUrl() {
    return profileImageUrl;
  }

  @Override
  public String getDetailsUrl() {
    return detailsUrl;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Each field is written only when it differs from its default, in field-number order, so an
    // all-default message writes zero bytes.
    if (!keyword.isEmpty()) {
      output.writeString(1, keyword);
    }
    if (type != QueryType.PLAIN) {
      output.writeEnum(2, type.getNumber());
    }
    if (!userId.isEmpty()) {
      output.writeString(3, userId);
    }
    if (!profileImageUrl.isEmpty()) {
      output.writeString(4, profileImageUrl);
    }
    if (!detailsUrl.isEmpty()) {
      output.writeString(5, detailsUrl);
    }
  }

  @Override
  public int getSerializedSize() {
    int size = 0;
    if (!keyword.isEmpty()) {
      size += CodedOutputStream.computeStringSize(1, keyword);
    }
    if (type != QueryType.PLAIN) {
      size += CodedOutputStream.computeEnumSize(2, type.getNumber());
    }
    if (!userId.isEmpty()) {
      size += CodedOutputStream.computeStringSize(3, userId);
    }
    if (!profileImageUrl.isEmpty()) {
      size += CodedOutputStream.computeStringSize(4, profileImageUrl);
    }
    if (!detailsUrl.isEmpty()) {
      size += CodedOutputStream.computeStringSize(5, detailsUrl);
    }
    return size;
  }

  @Override
  public Parser<RecentQuery> getParserForType() {
    return PARSER;
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public Builder toBuilder() {
    // A fresh builder already holds every default, so merging in only this message's non-default
    // fields reproduces it exactly.
    return newBuilder().internalMergeFrom(this);
  }

  @Override
  public RecentQuery getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public boolean isInitialized() {
    return true;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RecentQuery)) {
      return false;
    }
    RecentQuery that = (RecentQuery) other;
    // All five fields take part; type is compared by reference, the strings by content.
    return keyword.equals(that.keyword) && type == that.type && userId.equals(that.userId)
        && profileImageUrl.equals(that.profileImageUrl) && detailsUrl.equals(that.detailsUrl);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal messages hash alike.
    return java.util.Objects.hash(keyword, type, userId, profileImageUrl, detailsUrl);
  }

  /**
   * Mutable holder of the five values that starts at the defaults; each setter returns the
   * builder, so calls can be chained.
   */
  public static final class Builder extends AbstractMessageLite.Builder<RecentQuery, Builder>
      implements RecentQueryOrBuilder {

    private String keyword = "";
    private QueryType type = QueryType.PLAIN;
    private String userId = "";
    private String profileImageUrl = "";
    private String detailsUrl = "";

    private Builder() {
    }

    @Override
    public String getKeyword() {
      return keyword;
    }

    public Builder setKeyword(String value) {
      // Nulls are rejected here and in each setter below, so the isEmpty checks in writeTo,
      // getSerializedSize and internalMergeFrom never meet a null.
      keyword = java.util.Objects.requireNonNull(value);
      return this;
    }

    @Override
    public QueryType getType() {
      return type;
    }

    public Builder setType(QueryType value) {
      type = java.util.Objects.requireNonNull(value);
      return this;
    }

    @Override
    public String getUserId() {
      return userId;
    }

    public Builder setUserId(String value) {
      userId = java.util.Objects.requireNonNull(value);
      return this;
    }

    @Override
    public String getProfileImageUrl() {
      return profileImageUrl;
    }

    public Builder setProfileImageUrl(String value) {
      profileImageUrl = java.util.Objects.requireNonNull(value);
      return this;
    }

    @Override
    public String getDetailsUrl() {
      return detailsUrl;
    }

    public Builder setDetailsUrl(String value) {
      detailsUrl = java.util.Objects.requireNonNull(value);
      return this;
    }

    @Override
    public Builder clear() {
      keyword = "";
      type = QueryType.PLAIN;
      userId = "";
      profileImageUrl = "";
      detailsUrl = "";
      return this;
    }

    @Override
    public RecentQuery build() {
      // There are no required fields to check, so build gives the same result as buildPartial.
      return buildPartial();
    }

    @Override
    public RecentQuery buildPartial() {
      return new RecentQuery(this);
    }

    @Override
    public Builder clone() {
      // Snapshots the current values into a message and merges that into a new builder, giving a
      // copy that changes independently.
      return newBuilder().internalMergeFrom(buildPartial());
    }

    @Override
    protected Builder internalMergeFrom(RecentQuery other) {
      if (!other.keyword.isEmpty()) {
        keyword = other.keyword;
      }
      if (other.type != QueryType.PLAIN) {
        type = other.type;
      }
      if (!other.userId.isEmpty()) {
        userId = other.userId;
      }
      if (!other.profileImageUrl.isEmpty()) {
        profileImageUrl = other.profileImageUrl;
      }
      if (!other.detailsUrl.isEmpty()) {
        detailsUrl = other.detailsUrl;
      }
      return this;
    }

    @Override
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws IOException {
      // Reads tag by tag until the input ends; if a field occurs more than once, each read
      // overwrites the last, so the final occurrence wins.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 once the input is exhausted.
          case 0:
            return this;
          // A tag is the field number shifted left by 3, plus the wire type: 10 = 1<<3 | 2 (field
          // 1, length-delimited) and 16 = 2<<3 | 0 (field 2, varint); 26, 34 and 42 are fields 3,
          // 4 and 5, length-delimited.
          case 10:
            // Input that isn't valid UTF-8 makes this throw InvalidProtocolBufferException.
            keyword = input.readStringRequireUtf8();
            break;
          case 16:
            type = QueryType.forNumber(input.readEnum());
            break;
          case 26:
            userId = input.readStringRequireUtf8();
            break;
          case 34:
            profileImageUrl = input.readStringRequireUtf8();
            break;
          case 42:
            detailsUrl = input.readStringRequireUtf8();
            break;
          default:
            // Unknown fields are skipped, not stored, so they are gone if the message is written
            // again; skipField returns false at an end-group tag, which ends this message.
            if (!input.skipField(tag)) {
              return this;
            }
            break;
        }
      }
    }

    @Override
    public RecentQuery getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public boolean isInitialized() {
      return true;
    }
  }
}
