/*
 * A hand-written lite protobuf message with a single repeated field of RecentQuery. Parsing runs
 * from PARSER into Builder.mergeFrom and then buildPartial, and the built message keeps an
 * unmodifiable copy of the builder's list. writeTo emits each query as field 1, and
 * getSerializedSize sums the same per-element sizes, so the two must change together. toBuilder
 * and clone both start from an empty builder and merge in the current list.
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
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Written from its callers (RecentQueryDataSerializer, RecentlyQueryDataStoreImpl and the DataStore
 * they share): the app settings the DataStore keeps, a protobuf message in the lite form (no protoc
 * step here). On the wire: recent_queries = 1, repeated RecentQuery, oldest first.
 */
public final class AppSettingsProto extends AbstractMessageLite<AppSettingsProto, AppSettingsProto.Builder>
    implements AppSettingsProtoOrBuilder {

  /**
   * The empty message, made once when the class loads: a builder with no queries, built.
   */
  private static final AppSettingsProto DEFAULT_INSTANCE = new Builder().buildPartial();

  private static final Parser<AppSettingsProto> PARSER = new AbstractParser<AppSettingsProto>() {
    @Override
    public AppSettingsProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      // Any IOException that is not already a protocol error is wrapped, so callers of the parser
      // see only InvalidProtocolBufferException.
      try {
        builder.mergeFrom(input, registry);
      } catch (InvalidProtocolBufferException e) {
        throw e;
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e);
      }
      // buildPartial and build do the same thing here, because isInitialized is always true and
      // there are no required fields to check.
      return builder.buildPartial();
    }
  };

  private final List<RecentQuery> recentQueries;

  private AppSettingsProto(List<RecentQuery> recentQueries) {
    // The list is copied and then wrapped, so later edits to the builder that produced this
    // message do not reach it.
    this.recentQueries = Collections.unmodifiableList(new ArrayList<>(recentQueries));
  }

  public static AppSettingsProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static AppSettingsProto parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public List<RecentQuery> getRecentQueriesList() {
    return recentQueries;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // An empty list writes nothing, which matches the size of 0 below; zero bytes read back as a
    // message with no queries.
    for (RecentQuery query : recentQueries) {
      output.writeMessage(1, query);
    }
  }

  @Override
  public int getSerializedSize() {
    int size = 0;
    for (RecentQuery query : recentQueries) {
      size += CodedOutputStream.computeMessageSize(1, query);
    }
    return size;
  }

  @Override
  public Parser<AppSettingsProto> getParserForType() {
    return PARSER;
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public Builder toBuilder() {
    return newBuilder().internalMergeFrom(this);
  }

  @Override
  public AppSettingsProto getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public boolean isInitialized() {
    return true;
  }

  @Override
  public boolean equals(Object other) {
    // Equality and the hash depend only on the query list and its order, so the same queries in a
    // different order are not equal.
    return this == other
        || (other instanceof AppSettingsProto && recentQueries.equals(((AppSettingsProto) other).recentQueries));
  }

  @Override
  public int hashCode() {
    return recentQueries.hashCode();
  }

  public static final class Builder extends AbstractMessageLite.Builder<AppSettingsProto, Builder>
      implements AppSettingsProtoOrBuilder {

    private final List<RecentQuery> recentQueries = new ArrayList<>();

    private Builder() {
    }

    @Override
    public List<RecentQuery> getRecentQueriesList() {
      return Collections.unmodifiableList(recentQueries);
    }

    public Builder setRecentQueries(int index, RecentQuery value) {
      // requireNonNull keeps null out of the list; set throws IndexOutOfBoundsException for an
      // index outside 0 to size minus 1.
      recentQueries.set(index, java.util.Objects.requireNonNull(value));
      return this;
    }

    public Builder addRecentQueries(RecentQuery value) {
      recentQueries.add(java.util.Objects.requireNonNull(value));
      return this;
    }

    public Builder addAllRecentQueries(Iterable<? extends RecentQuery> values) {
      for (RecentQuery value : values) {
        addRecentQueries(value);
      }
      return this;
    }

    /**
     * An index outside the list throws IndexOutOfBoundsException, and later entries shift down by
     * one.
     */
    public Builder removeRecentQueries(int index) {
      recentQueries.remove(index);
      return this;
    }

    @Override
    public Builder clear() {
      recentQueries.clear();
      return this;
    }

    @Override
    public AppSettingsProto build() {
      return buildPartial();
    }

    @Override
    public AppSettingsProto buildPartial() {
      return new AppSettingsProto(recentQueries);
    }

    @Override
    public Builder clone() {
      // Going through a built message gives the clone its own list, so the two builders share no
      // state.
      return newBuilder().internalMergeFrom(buildPartial());
    }

    @Override
    protected Builder internalMergeFrom(AppSettingsProto other) {
      // This appends rather than replaces: queries already in the builder stay first, and the
      // merged ones follow in their order.
      recentQueries.addAll(other.recentQueries);
      return this;
    }

    @Override
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws IOException {
      while (true) {
        // readTag returns 0 at the end of input, and that ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10. Each
          // occurrence appends one query, in stream order.
          case 10:
            recentQueries.add(input.readMessage(RecentQuery.parser(), registry));
            break;
          default:
            // Unknown fields are skipped and not kept, so they are lost when the message is
            // written again; skipField returns false on an end-group tag, which also ends the
            // merge.
            if (!input.skipField(tag)) {
              return this;
            }
            break;
        }
      }
    }

    @Override
    public AppSettingsProto getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public boolean isInitialized() {
      return true;
    }
  }
}
