/*
 * Compresses a video: the first video track is decoded and re-encoded as H.264 at a bit rate
 * scaled from the picture size, and the first audio track is copied unchanged into an MP4.
 * convertVideo owns the extractor, both codecs and the muxer. transcodeVideo runs the
 * decode-encode loop and starts the muxer once the encoder reports its format. copyYuv moves each
 * frame between the codecs, and copyTrack appends the audio afterwards. The audio track has to be
 * added to the muxer before transcodeVideo starts it.
 */
package com.talmefen.app.video.compressor

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.util.Log
import java.io.File

/**
 * Re-encodes a video file as H.264 at a lower bit rate, keeping its size, rotation and audio (the
 * audio track is copied as it is). quality: 1 ([COMPRESS_QUALITY_HIGH]) keeps the most, 3
 * ([COMPRESS_QUALITY_LOW]) the least. Decoded frames pass from the decoder to the encoder as YUV
 * images. convertVideo blocks, so it is called off the main thread; it answers true when the
 * destination file was written, false otherwise (a partial file is deleted).
 */
class VideoController private constructor() {

    /**
     * Receives the share of the video's duration already encoded, as a percentage, on the thread
     * running convertVideo; the last call passes 100.
     */
    fun interface CompressProgressListener {
        fun onProgress(percent: Float)
    }

    companion object {
        const val COMPRESS_QUALITY_HIGH = 1
        const val COMPRESS_QUALITY_MEDIUM = 2
        const val COMPRESS_QUALITY_LOW = 3
        private const val TAG = "VideoController"
        /**
         * Wait in microseconds for each codec buffer request, 10 ms, so the loop keeps turning
         * when a codec has nothing ready.
         */
        private const val TIMEOUT_US = 10_000L

        /**
         * Volatile plus the second null check inside synchronized means concurrent first calls
         * create one instance and every thread sees it fully built.
         */
        @Volatile
        private var instance: VideoController? = null

        @JvmStatic
        fun getInstance(): VideoController =
            instance ?: synchronized(this) { instance ?: VideoController().also { instance = it } }
    }

    fun convertVideo(
        sourcePath: String,
        destinationPath: String,
        quality: Int,
        listener: CompressProgressListener?
    ): Boolean {
        val extractor = MediaExtractor()
        var decoder: MediaCodec? = null
        var encoder: MediaCodec? = null
        var muxer: MediaMuxer? = null
        return try {
            extractor.setDataSource(sourcePath)
            var videoTrack = -1
            var audioTrack = -1
            // Only the first track of each kind is kept; a track whose format has no MIME type is
            // skipped.
            for (i in 0 until extractor.trackCount) {
                val mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME) ?: continue
                if (videoTrack < 0 && mime.startsWith("video/")) videoTrack = i
                if (audioTrack < 0 && mime.startsWith("audio/")) audioTrack = i
            }
            // Without a video track there is nothing to compress; nothing has been written yet,
            // and finally still releases the extractor.
            if (videoTrack < 0) return false
            val inFormat = extractor.getTrackFormat(videoTrack)
            val width = inFormat.getInteger(MediaFormat.KEY_WIDTH)
            val height = inFormat.getInteger(MediaFormat.KEY_HEIGHT)
            // A missing duration becomes 0, which turns off the percentage updates in
            // transcodeVideo.
            val durationUs = if (inFormat.containsKey(MediaFormat.KEY_DURATION)) inFormat.getLong(MediaFormat.KEY_DURATION) else 0L
            val rotation = if (inFormat.containsKey(MediaFormat.KEY_ROTATION)) inFormat.getInteger(MediaFormat.KEY_ROTATION) else 0
            val frameRate = if (inFormat.containsKey(MediaFormat.KEY_FRAME_RATE)) inFormat.getInteger(MediaFormat.KEY_FRAME_RATE) else 25
            // Bits per second from the pixel count: for 1280x720, low gives 921,600, medium
            // 1,843,200, and high or any other quality value 2,764,800.
            val bitRate = when (quality) {
                COMPRESS_QUALITY_LOW -> width * height
                COMPRESS_QUALITY_MEDIUM -> width * height * 2
                else -> width * height * 3
            }

            val outFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height).apply {
                setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)
                setInteger(MediaFormat.KEY_BIT_RATE, bitRate)
                setInteger(MediaFormat.KEY_FRAME_RATE, frameRate)
                setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1)
            }
            encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC).apply {
                configure(outFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                start()
            }
            // Asks the decoder for flexible YUV 4:2:0 output so its frames can be read as Image
            // planes by copyYuv.
            inFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)
            // The MIME is non-null here because the loop only picks a video track whose MIME was
            // read.
            decoder = MediaCodec.createDecoderByType(inFormat.getString(MediaFormat.KEY_MIME)!!).apply {
                configure(inFormat, null, null, 0)
                start()
            }
            muxer = MediaMuxer(destinationPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4).apply {
                // Rotation is stored as an orientation hint; the pixels are encoded unrotated at
                // the source width and height.
                setOrientationHint(rotation)
            }
            // The audio track is added now because MediaMuxer takes no new tracks after start,
            // which transcodeVideo calls.
            val muxerAudioTrack = if (audioTrack >= 0) muxer.addTrack(extractor.getTrackFormat(audioTrack)) else -1

            // Only the video track is selected while transcoding, so readSampleData yields video
            // samples alone; it is unselected before the audio copy.
            extractor.selectTrack(videoTrack)
            transcodeVideo(extractor, decoder, encoder, muxer, muxerAudioTrack, durationUs, listener)
            extractor.unselectTrack(videoTrack)
            if (audioTrack >= 0) copyTrack(extractor, audioTrack, muxer, muxerAudioTrack)
            muxer.stop()
            listener?.onProgress(100f)
            true
        } catch (e: Exception) {
            Log.e(TAG, "convertVideo fail", e)
            // A half-written destination is removed, so a false result leaves no broken file
            // behind.
            File(destinationPath).delete()
            false
        } finally {
            // Each release step is wrapped so a failure in one still lets the rest run; on success
            // the muxer is already stopped, and the exception from stopping it again is absorbed.
            runCatching { decoder?.stop() }
            runCatching { decoder?.release() }
            runCatching { encoder?.stop() }
            runCatching { encoder?.release() }
            runCatching { muxer?.stop() }
            runCatching { muxer?.release() }
            extractor.release()
        }
    }

    /** Decodes every frame of the selected track and feeds it to the encoder; the encoder's output is muxed. */
    private fun transcodeVideo(
        extractor: MediaExtractor, decoder: MediaCodec, encoder: MediaCodec, muxer: MediaMuxer,
        audioTrack: Int, durationUs: Long, listener: CompressProgressListener?
    ) {
        // Shared by the decoder and encoder dequeues; each use of its fields ends before the next
        // dequeue overwrites them.
        val info = MediaCodec.BufferInfo()
        var inputDone = false
        var decodeDone = false
        // Three stages finish in order: extractor input, decoder output, encoder output; the loop
        // ends only when the encoder emits end of stream.
        var encodeDone = false
        var muxerVideoTrack = -1
        // An encoder input slot is reserved before any decoder output is taken, so a decoded frame
        // always has somewhere to go; -1 means none is held, and a held slot carries over to later
        // turns.
        var encoderIn = -1
        while (!encodeDone) {
            if (!inputDone) {
                val index = decoder.dequeueInputBuffer(TIMEOUT_US)
                if (index >= 0) {
                    val size = extractor.readSampleData(decoder.getInputBuffer(index)!!, 0)
                    // A negative size means the track has no more samples; an empty buffer flagged
                    // end of stream tells the decoder to flush.
                    if (size < 0) {
                        decoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                        inputDone = true
                    } else {
                        decoder.queueInputBuffer(index, 0, size, extractor.sampleTime, 0)
                        extractor.advance()
                    }
                }
            }
            if (!decodeDone) {
                if (encoderIn < 0) encoderIn = encoder.dequeueInputBuffer(TIMEOUT_US)
                // Negative answers such as format-change or try-again notices are skipped, and the
                // reserved encoder slot is kept.
                val index = if (encoderIn >= 0) decoder.dequeueOutputBuffer(info, TIMEOUT_US) else -1
                if (index >= 0) {
                    val endOfStream = info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
                    val inIndex = encoderIn
                    encoderIn = -1
                    // An empty or final decoder buffer goes on as an empty encoder buffer,
                    // carrying the end-of-stream flag so the encoder finishes too.
                    if (endOfStream || info.size == 0) {
                        encoder.queueInputBuffer(inIndex, 0, 0, info.presentationTimeUs,
                            if (endOfStream) MediaCodec.BUFFER_FLAG_END_OF_STREAM else 0)
                    } else {
                        val frame = decoder.getOutputImage(index)!!
                        val target = encoder.getInputImage(inIndex)!!
                        copyYuv(frame, target)
                        // The image is closed before its decoder buffer is released below.
                        frame.close()
                        // The queued size is one 4:2:0 frame: 1280x720 gives 1,382,400 bytes. A
                        // frame at 5,000,000 µs of a 20,000,000 µs video reports 25.
                        encoder.queueInputBuffer(inIndex, 0, target.width * target.height * 3 / 2, info.presentationTimeUs, 0)
                        if (durationUs > 0) listener?.onProgress(info.presentationTimeUs * 100f / durationUs)
                    }
                    decoder.releaseOutputBuffer(index, false)
                    decodeDone = endOfStream
                }
            }
            val outIndex = encoder.dequeueOutputBuffer(info, TIMEOUT_US)
            // The encoder's first output format adds the video track and starts the muxer; output
            // arriving before that has no track and is dropped.
            if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                muxerVideoTrack = muxer.addTrack(encoder.outputFormat)
                muxer.start()
            } else if (outIndex >= 0) {
                val isConfig = info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0
                // Codec-config and empty buffers are not written as samples.
                if (!isConfig && info.size > 0 && muxerVideoTrack >= 0) {
                    muxer.writeSampleData(muxerVideoTrack, encoder.getOutputBuffer(outIndex)!!, info)
                }
                encodeDone = info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
                encoder.releaseOutputBuffer(outIndex, false)
            }
        }
        // If the encoder never reported a format, no video was muxed; the exception sends
        // convertVideo into its failure path, which deletes the file.
        if (muxerVideoTrack < 0) throw IllegalStateException("encoder gave no output (audio track $audioTrack)")
    }

    /** Copies the three planes of a YUV 4:2:0 image, honouring each side's row and pixel strides. */
    private fun copyYuv(src: android.media.Image, dst: android.media.Image) {
        for (p in 0 until 3) {
            val s = src.planes[p]
            val d = dst.planes[p]
            // Luma is full size and each chroma plane is half in both directions: 1280x720 gives
            // 640x360 for U and V. Sizes come from the destination image.
            val w = if (p == 0) dst.width else dst.width / 2
            val h = if (p == 0) dst.height else dst.height / 2
            val sb = s.buffer
            val db = d.buffer
            for (row in 0 until h) {
                for (col in 0 until w) {
                    // Absolute get and put leave both buffers' positions unchanged; the strides
                    // let either side be planar or interleaved.
                    db.put(row * d.rowStride + col * d.pixelStride, sb.get(row * s.rowStride + col * s.pixelStride))
                }
            }
        }
    }

    /** Copies the samples of one track to the muxer unchanged. */
    private fun copyTrack(extractor: MediaExtractor, track: Int, muxer: MediaMuxer, muxerTrack: Int) {
        extractor.selectTrack(track)
        // Starts the copy from the beginning of the track.
        extractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
        val format = extractor.getTrackFormat(track)
        // Without a max-input-size hint, each sample is assumed to fit in 256 KiB, which is
        // 262,144 bytes.
        val maxSize = if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) else 256 * 1024
        val buffer = java.nio.ByteBuffer.allocate(maxSize)
        val info = MediaCodec.BufferInfo()
        while (true) {
            val size = extractor.readSampleData(buffer, 0)
            if (size < 0) break
            info.set(0, size, extractor.sampleTime,
                if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0)
            muxer.writeSampleData(muxerTrack, buffer, info)
            extractor.advance()
        }
        extractor.unselectTrack(track)
    }
}
