/*
 * Reads metadata samples from the source, decodes them with a decoder made for the current stream
 * format, and passes the resulting entries to a MetadataOutput once playback reaches their time.
 * Each render call reads at most one buffer, unwraps nested entries by decoding their wrapped
 * bytes again, and moves private frames whose JSON has a trackId into NmssTrack entries. Both
 * groups go into a priority queue ordered by time and then by arrival. Queued items are delivered
 * through a Handler on the output looper, or directly when no looper was given. onStreamChanged
 * must run before any buffer is decoded, because it creates the decoder.
 */
package com.naver.android.exoplayer2.metadata;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataDecoder;
import com.google.android.exoplayer2.metadata.MetadataDecoderFactory;
import com.google.android.exoplayer2.metadata.MetadataOutput;

import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.id3.PrivFrame;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.naver.prismplayer.utils.Extensions;

import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.RendererCapabilities;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;

import org.json.JSONObject;

/**
 * A renderer for metadata.
 */
public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {

    public static final String TAG = "MetadataRenderer";

    public static final boolean LOG_ENABLED = false;

    public static final int MSG_DELIVER_METADATA = 0;
    /**
     * Reading pauses while this many items are queued; the value is also the queue's initial
     * capacity.
     */
    public static final int MAX_PENDING_METADATA = 5;

    public final MetadataOutput output;
    @Nullable
    public final Handler outputHandler;
    public final MetadataDecoderFactory decoderFactory;
    public final DecoderInputBuffer inputBuffer;
    /**
     * Spare holders reused by obtainPendingMetadata; recyclePendingMetadata stops adding once the
     * pool exceeds 10, so it holds at most 11.
     */
    public final Queue<PendingMetadata> entryPool;
    public final PriorityQueue<PendingMetadata> pendingMetadataQueue;

    /**
     * Set by onStreamChanged and subtracted from buffer times only when positive; that adjusted
     * time goes into NmssTrack entries alone.
     */
    public long offsetUs;
    @Nullable
    public MetadataDecoder decoder;
    public boolean inputStreamEnded;

    /**
     * subsampleOffsetUs of the last format read, copied into every later buffer before it is
     * decoded.
     */
    public long lastPositionUs;

    /**
     * Increments for each queued item so entries with equal times keep their queuing order.
     */
    public int nextSequence = 0;

    /**
     * @param output The output.
     * @param outputLooper       The looper associated with the thread on which the output should be
     *                           called. If the output makes use of standard Android UI components, then this should
     *                           normally be the looper associated with the application's main thread, which can be
     *                           obtained using {@link android.app.Activity#getMainLooper()}. Null may
     *                           be passed if the output should be called directly on the player's internal
     *                           rendering thread.
     */
    public MetadataRenderer(MetadataOutput output, @Nullable Looper outputLooper) {
        this(output, outputLooper, MetadataDecoderFactory.DEFAULT);
    }

    /**
     * @param output         The output.
     * @param outputLooper   The looper associated with the thread on which the output should be
     *                       called. If the output makes use of standard Android UI components, then this should
     *                       normally be the looper associated with the application's main thread, which can be
     *                       obtained using {@link android.app.Activity#getMainLooper()}. Null may
     *                       be passed if the output should be called directly on the player's internal
     *                       rendering thread.
     * @param decoderFactory A factory from which to obtain {@link MetadataDecoder} instances.
     */
    public MetadataRenderer(MetadataOutput output, @Nullable Looper outputLooper,
                            MetadataDecoderFactory decoderFactory) {
        super(/* trackType= */ 5);
        this.output = Assertions.checkNotNull(output);
        // With a null looper there is no handler, and deliverMetadata calls the output on the
        // rendering thread instead.
        outputHandler =
                outputLooper == null ? null : Util.createHandler(outputLooper, /* callback= */ this);
        this.decoderFactory = Assertions.checkNotNull(decoderFactory);
        inputBuffer = new DecoderInputBuffer();
        entryPool = new LinkedList<>();
        pendingMetadataQueue = new PriorityQueue<>(MAX_PENDING_METADATA,
                (o1, o2) -> comparePendingMetadata(o1, o2));
        // Starts at Long.MIN_VALUE + 1, which is not positive, so feedDecoder subtracts nothing
        // until a positive offset arrives.
        offsetUs = -9223372036854775807L;
    }

    /**
     * Orders pending metadata by presentation time, then by the order in which it was queued.
     */
    public static int comparePendingMetadata(PendingMetadata o1, PendingMetadata o2) {
        // Example: times 2,000,000 and 1,500,000 give a positive result, so o2 sorts first. Equal
        // times fall back to sequence.
        int delta = Long.compare(o1.presentationTimeUs, o2.presentationTimeUs);
        return delta == 0 ? o1.sequence - o2.sequence : delta;
    }

    @Override
    public String getName() {
        return TAG;
    }

    @Override
    public int supportsFormat(Format format) {
        if (decoderFactory.supportsFormat(format)) {
            // 4: handled, 2: unsupported DRM
            return RendererCapabilities.create(format.cryptoType == 0 ? 4 : 2);
        } else {
            // 0: unsupported type
            return RendererCapabilities.create(0);
        }
    }

    @Override
    public boolean isReady() {
        // Reports ready unconditionally.
        return true;
    }

    @Override
    public boolean isEnded() {
        // Turns true as soon as the end-of-stream buffer is read, whether or not items are still
        // queued.
        return inputStreamEnded;
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) {
        feedDecoder(positionUs);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Runs on the output looper's thread for messages posted by deliverMetadata; any other
        // code throws.
        switch (msg.what) {
            case MSG_DELIVER_METADATA:
                invokeOutput((Metadata) msg.obj);
                return true;
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Reads and queues at most one sample per call, then delivers every queued item whose time is
     * at or before positionUs.
     */
    public final void feedDecoder(long positionUs) {
        // Feed one input buffer to decoder.
        if (!inputStreamEnded && pendingMetadataQueue.size() < MAX_PENDING_METADATA) {
            inputBuffer.clear();
            FormatHolder formatHolder = getFormatHolder();
            // No read flags are passed.
            int result = readSource(formatHolder, inputBuffer, /* readFlags= */ 0);
            if (result == -4) {
                // A buffer was read.
                if (inputBuffer.isEndOfStream()) {
                    inputStreamEnded = true;
                } else {
                    // Decode-only buffers are dropped without decoding or queuing.
                    if (!inputBuffer.isDecodeOnly()) {

                        inputBuffer.subsampleOffsetUs = lastPositionUs;
                        inputBuffer.flip();
                        // Requires the decoder from onStreamChanged; castNonNull does not guard
                        // against it being null.
                        Metadata metadata = Util.castNonNull(decoder).decode(inputBuffer);
                        if (metadata != null) {

                            List<Metadata.Entry> entries = new ArrayList<>(metadata.length());
                            // Flattens nested entries into one list before the track frames are
                            // picked out.
                            decodeMetadata(metadata, entries);

                            long presentationTimeUs = inputBuffer.timeUs;
                            // Example: timeUs 5,000,000 and offsetUs 1,000,000 give 4,000,000 for
                            // the NmssTrack entries, while the queue still uses the raw 5,000,000.
                            presentationTimeUs = (offsetUs > 0) ? (presentationTimeUs - offsetUs) : presentationTimeUs;
                            List<Metadata.Entry> nmssTracks = extractNmssTracks(entries, presentationTimeUs);
                            if (nmssTracks != null) {
                                // Example: for a buffer at 3,000,000 these entries become due at
                                // 2,900,000, so they always reach the output before the other
                                // entries of the same buffer.
                                Metadata metaTracks = new Metadata(nmssTracks);
                                // Track entries are delivered 100 ms ahead of the buffer time.
                                pendingMetadataQueue.add(
                                        obtainPendingMetadata(metaTracks, inputBuffer.timeUs - 100000L));
                            }
                            // The other entries are queued only if some remain after the track
                            // frames were removed.
                            if (!entries.isEmpty()) {
                                Metadata entries_ = new Metadata(entries);
                                pendingMetadataQueue.add(obtainPendingMetadata(entries_, inputBuffer.timeUs));
                            }
                        }
                    }
                }
            } else if (result == -5) {
                // A format was read.
                lastPositionUs = Assertions.checkNotNull(formatHolder.format).subsampleOffsetUs;
            }
        }

        // Check if pending metadata needs to be delivered.
        while (!pendingMetadataQueue.isEmpty()
                && pendingMetadataQueue.peek().presentationTimeUs <= positionUs) {
            // The loop can deliver several items in one call, earliest first.
            PendingMetadata pendingMetadata = pendingMetadataQueue.poll();
            deliverMetadata(pendingMetadata.metadata);
            recyclePendingMetadata(pendingMetadata);
        }
    }

    /**
     * Expands each entry recursively: if its wrapped format is supported, a fresh decoder decodes
     * the wrapped bytes and the result is expanded in turn; otherwise the entry itself is appended
     * to metaList.
     */
    public final void decodeMetadata(Metadata metadata, List<Metadata.Entry> metaList) {
        for (int i = 0; i < metadata.length(); i++) {
            Format format = metadata.get(i).getWrappedMetadataFormat();
            if (format != null && decoderFactory.supportsFormat(format)) {
                MetadataDecoder secondMetadataDecoder = decoderFactory.createDecoder(format);
                // A supported wrapped format requires wrapped bytes; checkNotNull throws
                // otherwise.
                byte[] subData = Assertions.checkNotNull(metadata.get(i).getWrappedMetadataBytes());
                // The shared inputBuffer is reused as scratch space for the wrapped bytes.
                inputBuffer.clear();
                inputBuffer.ensureSpaceForWrite(subData.length);
                Util.castNonNull(inputBuffer.data).put(subData);
                inputBuffer.flip();
                Metadata secondInnerMetadata = secondMetadataDecoder.decode(inputBuffer);
                if (secondInnerMetadata != null) {
                    // A null decode result drops the entry with nothing added.
                    decodeMetadata(secondInnerMetadata, metaList);
                }
            } else {
                metaList.add(metadata.get(i));
            }
        }
    }

    @Nullable
    public final List<Metadata.Entry> extractNmssTracks(List<Metadata.Entry> entries, long presentationTimeUs) {
        List<Metadata.Entry> eliminated = null;
        List<Metadata.Entry> nmssTracks = null;
        for (Metadata.Entry entry : entries) {
            if (entry instanceof PrivFrame) {
                PrivFrame priv = (PrivFrame) entry;
                if ("com.navercorp.nmss.track".equals(priv.owner)) {
                    try {
                        // Bytes are turned into a String with the platform default charset.
                        JSONObject json = new JSONObject(new String(priv.privateData));
                        // A frame with no trackId stays in entries.
                        String trackId = json.optString("trackId", null);

                        if (trackId != null) {
                            nmssTracks = nmssTracks == null ? new ArrayList<>() : nmssTracks;
                            eliminated = eliminated == null ? new ArrayList<>() : eliminated;

                            eliminated.add(entry);
                            // A missing pts-offset key gives an offset of 0.
                            nmssTracks.add(new NmssTrack(trackId, presentationTimeUs, json.optLong("pts-offset", 0)));
                        }
                    } catch (Exception ignore) {
                    }
                }
            }
        }
        // Removal waits until the loop ends, because changing the list inside the for-each loop
        // would throw ConcurrentModificationException.
        if (eliminated != null) {
            for (Metadata.Entry entry : eliminated) {
                entries.remove(entry);
            }
        }
        return nmssTracks;
    }

    /**
     * Returns every queued holder to the pool without delivering its metadata.
     */
    public final void flushPendingMetadata() {
        while (!pendingMetadataQueue.isEmpty()) {
            recyclePendingMetadata(pendingMetadataQueue.poll());
        }
    }

    public final void deliverMetadata(Metadata metadata) {
        if (outputHandler != null) {
            // The message reaches handleMessage, which calls invokeOutput on the looper's thread.
            outputHandler.obtainMessage(MSG_DELIVER_METADATA, metadata).sendToTarget();
        } else {
            invokeOutput(metadata);
        }
    }

    public final void invokeOutput(Metadata metadata) {
        output.onMetadata(metadata);
    }

    /**
     * Logs the metadata, then a hex dump of the buffer up to its limit at 16 bytes per row, one
     * log line per row; buffer.array() needs an array-backed buffer.
     */
    public final void logMetadata(Metadata metadata, ByteBuffer buffer) {
        byte[] array = buffer.array();
        int i = buffer.limit();
        Log.i("@metadata", metadata.toString());
        final String formattedBytes = Extensions.hexDump(
                array,
                i,
                16);

        BufferedReader reader = new BufferedReader(new StringReader(formattedBytes));

        try {
            String point = reader.readLine();
            while (point != null) {
                Log.v("@metadata", point);
                point = reader.readLine();
            }
        } catch (IOException e) {

        }
    }

    @Override
    public void onDisabled() {
        // Clears the queue, drops the decoder and resets the offset, so onStreamChanged must run
        // again before decoding.
        flushPendingMetadata();
        decoder = null;
        offsetUs = -9223372036854775807L;
    }

    @Override
    public void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs) {
        if (this.offsetUs != offsetUs) {
            this.offsetUs = offsetUs;
        }
        // Only the first format is used to pick the decoder.
        decoder = decoderFactory.createDecoder(formats[0]);
    }

    @Override
    public void onPositionReset(long positionUs, boolean joining) {
        // Drops queued items and clears the ended flag so reading starts again after a seek.
        flushPendingMetadata();
        inputStreamEnded = false;
    }

    public final PendingMetadata obtainPendingMetadata(Metadata metadata, long presentationTimeUs) {
        PendingMetadata pendingMetadata =
                entryPool.isEmpty() ? new PendingMetadata() : entryPool.poll();
        pendingMetadata.metadata = metadata;
        pendingMetadata.presentationTimeUs = presentationTimeUs;
        pendingMetadata.sequence = nextSequence++;
        return pendingMetadata;
    }

    public final void recyclePendingMetadata(PendingMetadata pendingMetadata) {
        // Beyond 11 pooled holders, extras are left for garbage collection.
        if (entryPool.size() > 10) return;
        entryPool.add(pendingMetadata);
    }

    /**
     * Mutable holder for one queued item: the metadata, its due time and its queuing order.
     */
    public static class PendingMetadata {
        public Metadata metadata;
        public long presentationTimeUs;
        public int sequence;

        public PendingMetadata() {
        }
    }

}
