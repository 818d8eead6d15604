/*
 * Turns a response body's bytes into one of thirty result objects, with one static factory per
 * result type, and every factory runs the same decode-then-tag sequence. A factory wraps the bytes
 * in a ByteStream and builds a ReadConfig whose only filter names the "message" field. It then
 * walks the struct field by field, keeps the last string read at config.index and skips every
 * other value. The resulting nullable string goes straight into the constructor, and apply then
 * writes an origin entry into the instance's metadata header. Twenty-eight factories write
 * Endpoint.Client, while parseServerMessageOne and parseServerMessageTwo write Endpoint.Server.
 * Nothing is shared between calls, because each call builds its own config and reader.
 */
package app.dispatch2

import app.ads.CommonUtils
import decoding.ByteStream
import decoding.MessageNameFilter
import errorinfo.ChangeObserver
import errorinfo.Endpoint
import app.abha.ui2.AadhaarOtpFragment
import errors.AbhaBaseFragment
import errors.AbhaFailureRunnable
import errors.AbhaHomeFragment
import errors.ActivityResultHandler
import errors.CardClickListener
import errors.CareContextViewModel
import errors.ClientMessageEleven
import errors.ClientMessageFifteen
import errors.ClientMessageFourteen
import errors.ClientMessageSix
import errors.ClientMessageSixteen
import errors.ClientMessageTwelve
import errors.ClientMessageTwenty
import errors.ClientMessageTwentyFive
import errors.ClientMessageTwentyTwo
import errors.ConfirmAbhaLoginAction
import errors.DoctorPicsAdapter
import errors.ExtraScreenFragment
import errors.LoadAbhaCardAction
import errors.OtpStateObserver
import abha.auth.AadhaarViewModel2
import exceptions.ClientMessageFive
import exceptions.ClientMessageFour
import exceptions.ClientMessageOne
import exceptions.ClientMessageThree
import exceptions.ClientMessageTwentySeven
import exceptions.ClientMessageTwentySix
import exceptions.ClientMessageTwo
import exceptions.ServerMessageTwo
import execution.CacheFormat
import handler.ItemHolder
import sdk.serialization.FieldFilter
import sdk.serialization.ReadConfig
import sdk.serialization.SerializationFormat
import transport.ClickListener3
import util.ArrayUtils

/**
 * Builds error instances from a response body, reading only its "message" field
 * and tagging each instance with its origin.
 */
abstract class MessageParsers : ItemHolder {

    companion object {

        /**
         * Null data skips decoding entirely and passes null to ClientMessageOne. The origin entry
         * is still written in both cases, because apply runs on the constructed object whichever
         * branch supplied the argument.
         */
        @JvmStatic
        fun parseClientMessageOne(context: CacheFormat, call: ClickListener3, data: ByteArray?) =
            ClientMessageOne(if (data != null) ByteStream(data).run {
                // The filter set holds exactly one MessageNameFilter for "message". The loop below
                // still compares each field id against config.index, so it does not assume every
                // field yielded is the message.
                val config = ReadConfig(
                    SerializationFormat.DEFAULT,
                    0,
                    ArrayUtils.toSet(arrayOf<FieldFilter>(MessageNameFilter("message")))
                )
                // This stays null if the reader never yields a field at config.index, so a body
                // without a message still produces an instance, only with a null argument.
                var message: String? = null
                // Inside this block the receiver is the wrapped reader. message is the local
                // declared above, captured by the lambda and assigned from here.
                CommonUtils.wrapWith(CommonUtils.structOf(config), this).run {
                    // The loop exits only through the break on a null field id. Nothing here
                    // catches decoder exceptions, so malformed bytes propagate to the caller
                    // instead of producing an instance.
                    while (true) {
                        // A null id from the reader marks the end of the fields and ends the loop.
                        val msg = nextFieldId() ?: break
                        if (msg != config.index) {
                            // The value of a non-matching field is consumed so that the next
                            // nextFieldId call starts at the following field rather than inside
                            // this value.
                            skipValue()
                            continue
                        }
                        // There is no break after a match, so the last occurrence wins. If ids
                        // arrive as 3, then config.index with "a", then config.index with "b", id
                        // 3 is skipped, message becomes "a" and is then replaced, and the
                        // constructor receives "b".
                        message = readString()
                    }
                }
                // This is the last expression of the run block, so it becomes the value of the if
                // branch that is handed to the constructor.
                message
            } else null).apply {
                // apply returns the same instance after this write, so callers never receive the
                // object without its origin entry.
                metadata.header[ChangeObserver.ORIGIN] = Endpoint.Client
            }

        /**
         * Uses the same decode path as parseClientMessageOne and yields a ClientMessageTwo tagged
         * with client origin.
         */
        @JvmStatic
        fun parseClientMessageTwo(context: CacheFormat, call: ClickListener3, data: ByteArray?) =
            ClientMessageTwo(if (data != null) ByteStream(data).run {
                // A fresh config is built on every call, and no reader or config is cached between
                // invocations.
                val config = ReadConfig(
                    SerializationFormat.DEFAULT,
                    0,
                    ArrayUtils.toSet(arrayOf<FieldFilter>(MessageNameFilter("message")))
                )
                var message: String? = null
                // nextFieldId, skipValue and readString below are called on the result of
                // wrapWith, not on the raw ByteStream. wrapWith binds the struct from
                // structOf(config) to this stream.
                CommonUtils.wrapWith(CommonUtils.structOf(config), this).run {
                    while (true) {
                        val msg = nextFieldId() ?: break
                        if (msg != config.index) {
                            skipValue()
                            continue
                        }
                        message = readString()
                    }
                }
                message
            } else null).apply {
                // The entry is written after construction, so the constructor itself only sees the
                // decoded message.
                metadata.header[ChangeObserver.ORIGIN] = Endpoint.Client
            }

        /**
         * This one has a block body and an explicit ClientMessageThree return type, while the
         * other factories infer their type from the constructor call. The behaviour is the same.
         */
        @JvmStatic
        fun parseClientMessageThree(context: CacheFormat, call: ClickListener3, data: ByteArray?):
                ClientMessageThree {
                // The if expression is evaluated before the constructor runs, so the whole body is
                // decoded before the ClientMessageThree instance exists.
                return ClientMessageThree(if (data != null) ByteStream(data).run {
                    val config = ReadConfig(
                        SerializationFormat.DEFAULT,
                        0,
                        ArrayUtils.toSet(arrayOf<FieldFilter>(MessageNameFilter("message")))
                    )
                    var message: String? = null
                    CommonUtils.wrapWith(CommonUtils.structOf(config), this).run {
                        while (true) {
                            // Each pass reads one field id, and a null id ends decoding.
                            val msg = nextFieldId() ?: break
                            if (msg != config.index) {
                                skipValue()
                                continue
                            }
                            message = readString()
                        }
                    }
                    message
                } else null).apply {
                    // The origin entry is written on the instance before the explicit return hands
                    // it back.
                    metadata.header[ChangeObserver.ORIGIN] = Endpoint.Client
                }
            }

        /**
         * This factory decodes the message the same way and wraps it in ClientMessageFour, which
         * is imported from the exceptions package.
         */
        @JvmStatic
        fun parseClientMessageFour(context: CacheFormat, call: ClickListener3, data: ByteArray?) =
            ClientMessageFour(if (data != null) ByteStream(data).run {
                val config = ReadConfig(
                    SerializationFormat.DEFAULT,
                    0,
                    ArrayUtils.toSet(arrayOf<FieldFilter>(MessageNameFilter("message")))
                )
                var message: String? = null
                CommonUtils.wrapWith(CommonUtils.structOf(config), this).run {
                    while (true) {
                        val msg = nextFieldId() ?: break
                        // Mismatched ids are skipped rather than treated as errors, so extra
                        // fields in the body are tolerated.
                        if (msg != config.index) {
                            skipValue()
                            continue
                        }
                        message = readString()
                    }
                }
                message
            } else null).apply {
                // The ClientMessageFour result is marked Endpoint.Client.
                metadata.header[ChangeObserver.ORIGIN] = Endpoint.Client
            }

        /**
         * The ClientMessageFive factory keeps the last "message" string, or null if the field is
         * absent or the data is null.
         */
        @JvmStatic
        fun parseClientMessageFive(context: CacheFormat, call: ClickListener3, data: ByteArray?) =
            ClientMessageFive(if (data != null) ByteStream(data).run {
                val config = ReadConfig(
                    SerializationFormat.DEFAULT,
                    0,
                    ArrayUtils.toSet(arrayOf<FieldFilter>(MessageNameFilter("message")))
                )
                var message: String? = null
                CommonUtils.wrapWith(CommonUtils.structOf(config), this).run {
                    while (true) {
                        val msg = nextFieldId() ?: break
                        if (msg != config.index) {
                            skipValue()
                            continue
                        }
                        // readString is called only when the id equals config.index, so the other
                        // fields are never read as strings.
                        message = readString()
                    }
                }
                message
            } else null).apply {
                // The ClientMessageFive result is tagged with client origin.
                metadata.header[ChangeObserver.ORIGIN] = Endpoint.Client
            }

        /**
         * The ClientMessageSix factory uses the same single-field decode, and skipped fields do
         * not affect the result.
         */
        @JvmStatic
        fun parseClientMessageSix(context: CacheFormat, call: ClickListener3, data: ByteArray?) =
            ClientMessageSix(if (data != null) ByteStream(data).run {
                val config = ReadConfig(
                    SerializationFormat.DEFAULT,
                    0,
                    ArrayUtils.toSet(arrayOf<FieldFilter>(MessageNameFilter("message")))
                )
                var message: String? = null
                CommonUtils.wrapWith(CommonUtils.structOf(config), this).run {
                    while (true) {
                        val msg = nextFieldId() ?: break
                        if (msg != config.index) {
                            skipValue()
                            continue
                        }
                        message = readString()
                    }
                }
                message
            } else null).apply {
                // The ClientMessageSix result is marked Endpoint.Client.
                metadata.header[ChangeObserver.ORIGIN] = Endpoint.Client
            }

        /**
         * This factory produces an AbhaFailureRunnable from the decoded message string, using the
         * same loop as the factories above.
         */
        @JvmStatic
        fun parseClientMessageSeven(context: CacheFormat, call: ClickListener3, data: ByteArray?) =
            AbhaFailureRunnable(if (data != null) ByteStream(data).run {
                val config = ReadConfig(
                    SerializationFormat.DEFAULT,
                    0,
                    ArrayUtils.toSet(arrayOf<FieldFilter>(MessageNameFilter("message")))
                )
                var message: String? = null
                CommonUtils.wrapWith(CommonUtils.structOf(config), this).run {
                    while (true) {
                        val msg = nextFieldId() ?: break
                        // Any field other than the one at config.index is skipped here.
                        if (msg != config.index) {
                            skipValue()
                            continue
                        }
                        message = readString()
                    }
                }
                message
            } else null).apply {
                // The AbhaFailureRunnable result gets the client origin entry.
                metadata.header[ChangeObserver.ORIGIN] = Endpoint.Client
            }

        /**
         * This factory builds an AadhaarOtpFragment from the nullable message and tags it with
         * client origin.
         */
        @JvmStatic
        fun parseClientMessageEight(context: CacheFormat, call: ClickListener3, data: ByteArray?) =
            AadhaarOtpFragment(if (data != null) ByteStream(data).run {
                val config = ReadConfig(
                    SerializationFormat.DEFAULT,
                    0,
                    ArrayUtils.toSet(arrayOf<FieldFilter>(MessageNameFilter("message")))
                )
                var message: String? = null
                CommonUtils.wrapWith(CommonUtils.structOf(config), this).run {
                    while (true) {
                        val msg = nextFieldId() ?: break
                        if (msg != config.index) {
                            skipValue()
                            continue
                        }
                        // A later matching field overwrites an earlier one.
                        message = readString()
                    }
                }
                message
            } else null).apply {
                // The AadhaarOtpFragment result is marked Endpoint.Client.
                metadata.header[ChangeObserver.ORIGIN] = Endpoint.Client
            }

        /**
         * This factory builds a CardClickListener from the decoded message, using the same null
         * and absence handling as above.
         */
        @JvmStatic
        fun parseClientMessageNine(context: CacheFormat, call: ClickListener3, data: ByteArray?) =
            CardClickListener(if (data != null) ByteStream(data).run {
                val config = ReadConfig(
                    SerializationFormat.DEFAULT,
                    0,
                    ArrayUtils.toSet(arrayOf<FieldFilter>(MessageNameFilter("message")))
                )
                var message: String? = null
                CommonUtils.wrapWith(CommonUtils.structOf(config), this).run {
                    while (true) {
                        val msg = nextFieldId() ?: break
                        if (msg != config.index) {
                            skipValue()
                            continue
                        }
                        message = readString()
                    }
                }
                message
            } else null).apply {
                // The CardClickListener result is tagged with client origin.
                metadata.header[ChangeObserver.ORIGIN] = Endpoint.Client
            }

        /**
         * This factory builds a DoctorPicsAdapter from the decoded message.
         */
        @JvmStatic
        fun parseClientMessageTen(context: CacheFormat, call: ClickListener3, data: ByteArray?) =
            DoctorPicsAdapter(if (data != null) ByteStream(data).run {
                val config = ReadConfig(
                    SerializationFormat.DEFAULT,
                    0,
                    ArrayUtils.toSet(arrayOf<FieldFilter>(MessageNameFilter("message")))
                )
                var message: String? = null
                CommonUtils.wrapWith(CommonUtils.structOf(config), this).run {
                    while (true) {
                        val msg = nextFieldId() ?: break
                        // Unmatched field values are consumed so that decoding can continue with
                        // the next field.
                        if (msg != config.index) {
                            skipValue()
                            continue
                        }
                        message = readString()
                    }
                }
                message
            } else null).apply {
                // The DoctorPicsAdapter result is marked Endpoint.Client.
                metadata.header[ChangeObserver.ORIGIN] = Endpoint.Client
            }

        /**
         * This factory builds a ClientMessageEleven from the message field, which may be null.
         */
        @JvmStatic
        fun parseClientMessageEleven(context: CacheFormat, call: ClickListener3, data: ByteArray?) =
            ClientMessageEleven(if (data != null) ByteStream(data).run {
                val config = ReadConfig(
                    SerializationFormat.DEFAULT,
                    0,
                    ArrayUtils.toSet(arrayOf<FieldFilter>(MessageNameFilter("message")))
                )
                var message: String? = null
                CommonUtils.wrapWith(CommonUtils.structOf(config), this).run {
                    while (true) {
                        val msg = nextFieldId() ?: break
                        if (msg != config.index) {
                            skipValue()
                            continue
                        }
                        message = readString()
                    }
                }
                message
            } else null).apply {
                // The ClientMessageEleven result gets the client origin entry.
                metadata.header[ChangeObserver.ORIGIN] = Endpoint.Client
            }

        /**
         * This factory builds a ClientMessageTwelve from the message field, which may be null.
         */
        @JvmStatic
        fun parseClientMessageTwelve(context: CacheFormat, call: ClickListener3, data: ByteArray?) =
            ClientMessageTwelve(if (data != null) ByteStream(data).run {
                val config = ReadConfig(
                    SerializationFormat.DEFAULT,
                    0,
                    ArrayUtils.toSet(arrayOf<FieldFilter>(MessageNameFilter("message")))
                )
                var message: String? = null
                CommonUtils.wrapWith(CommonUtils.structOf(config), this).run {
                    while (true) {
                        val msg = nextFieldId() ?: break
                        if (msg != config.index) {
                            skipValue()
                            continue
                        }
                        message = readString()
                    }
                }
                message
            } else null).apply {
                // The ClientMessageTwelve result is marked Endpoint.Client.
                metadata.header[ChangeObserver.ORIGIN] = Endpoint.Client
            }

        /**
         * This is one of only two factories that write Endpoint.Server. The message is decoded
         * exactly as in the client factories, so only the origin entry tells a
         * CareContextViewModel built here apart from a client-tagged result.
         */
        @JvmStatic
        fun parseServerMessageOne(context: CacheFormat, call: ClickListener3, data: ByteArray?) =
            CareContextViewModel(if (data != null) ByteStream(data).run {
                val config = ReadConfig(
                    SerializationFormat.DEFAULT,
                    0,
                    ArrayUtils.toSet(arrayOf<FieldFilter>(MessageNameFilter("message")))
                )
                var message: String? = null
                CommonUtils.wrapWith(CommonUtils.structOf(config), this).run {
                    while (true) {
                        val msg = nextFieldId() ?: break
                        if (msg != config.index) {
                            skipValue()
                            continue
                        }
                        // The server body is read with the same rules, so the last matching field
                        // wins here too.
                        message = readString()
                    }
                }
                message
            } else null).apply {
                // Server origin is written here, unlike the client tag written by neighbouring
                // factories.
                metadata.header[ChangeObserver.ORIGIN] = Endpoint.Server
            }

        /**
         * This factory builds an AbhaHomeFragment from the decoded message with client origin.
         */
        @JvmStatic
        fun parseClientMessageThirteen(context: CacheFormat, call: ClickListener3, data: ByteArray?) =
            AbhaHomeFragment(if (data != null) ByteStream(data).run {
                val config = ReadConfig(
                    SerializationFormat.DEFAULT,
                    0,
                    ArrayUtils.toSet(arrayOf<FieldFilter>(MessageNameFilter("message")))
                )
                var message: String? = null
                CommonUtils.wrapWith(CommonUtils.structOf(config), this).run {
                    while (true) {
                        val msg = nextFieldId() ?: break
                        if (msg != config.index) {
                            skipValue()
                            continue
                        }
                        message = readString()
                    }
                }
                message
            } else null).apply {
                // The AbhaHomeFragment result gets the client origin entry.
                metadata.header[ChangeObserver.ORIGIN] = Endpoint.Client
            }

        /**
         * This factory builds a ClientMessageFourteen, and null data yields a null message without
         * reading any bytes.
         */
        @JvmStatic
        fun parseClientMessageFourteen(context: CacheFormat, call: ClickListener3, data: ByteArray?) =
            ClientMessageFourteen(if (data != null) ByteStream(data).run {
                val config = ReadConfig(
                    SerializationFormat.DEFAULT,
                    0,
                    ArrayUtils.toSet(arrayOf<FieldFilter>(MessageNameFilter("message")))
                )
                var message: String? = null
                CommonUtils.wrapWith(CommonUtils.structOf(config), this).run {
                    while (true) {
                        val msg = nextFieldId() ?: break
                        if (msg != config.index) {
                            skipValue()
                            continue
                        }
                        message = readString()
                    }
                }
                message
            } else null).apply {
                // The ClientMessageFourteen result is marked Endpoint.Client.
                metadata.header[ChangeObserver.ORIGIN] = Endpoint.Client
            }

        /**
         * This factory builds a ClientMessageFifteen from the message field.
         */
        @JvmStatic
        fun parseClientMessageFifteen(context: CacheFormat, call: ClickListener3, data: ByteArray?) =
            ClientMessageFifteen(if (data != null) ByteStream(data).run {
                val config = ReadConfig(
                    SerializationFormat.DEFAULT,
                    0,
                    ArrayUtils.toSet(arrayOf<FieldFilter>(MessageNameFilter("message")))
                )
                var message: String? = null
                CommonUtils.wrapWith(CommonUtils.structOf(config), this).run {
                    while (true) {
                        val msg = nextFieldId() ?: break
                        if (msg != config.index) {
                            skipValue()
                            continue
                        }
                        message = readString()
                    }
                }
                message
            } else null).apply {
                // The ClientMessageFifteen result is tagged with client origin.
                metadata.header[ChangeObserver.ORIGIN] = Endpoint.Client
            }

        /**
         * This factory builds a ClientMessageSixteen from the message field.
         */
        @JvmStatic
        fun parseClientMessageSixteen(context: CacheFormat, call: ClickListener3, data: ByteArray?) =
            ClientMessageSixteen(if (data != null) ByteStream(data).run {
                val config = ReadConfig(
                    SerializationFormat.DEFAULT,
                    0,
                    ArrayUtils.toSet(arrayOf<FieldFilter>(MessageNameFilter("message")))
                )
                var message: String? = null
                CommonUtils.wrapWith(CommonUtils.structOf(config), this).run {
                    while (true) {
                        val msg = nextFieldId() ?: break
                        if (msg != config.index) {
                            skipValue()
                            continue
                        }
                        message = readString()
                    }
                }
                message
            } else null).apply {
                // The ClientMessageSixteen result gets the client origin entry.
                metadata.header[ChangeObserver.ORIGIN] = Endpoint.Client
            }

        /**
         * This factory builds an OtpStateObserver from the decoded message.
         */
        @JvmStatic
        fun parseClientMessageSeventeen(context: CacheFormat, call: ClickListener3, data: ByteArray?) =
            OtpStateObserver(if (data != null) ByteStream(data).run {
                val config = ReadConfig(
                    SerializationFormat.DEFAULT,
                    0,
                    ArrayUtils.toSet(arrayOf<FieldFilter>(MessageNameFilter("message")))
                )
                var message: String? = null
                CommonUtils.wrapWith(CommonUtils.structOf(config), this).run {
                    while (true) {
                        val msg = nextFieldId() ?: break
                        // A field whose id differs from config.index is skipped.
                        if (msg != config.index) {
                            skipValue()
                            continue
                        }
                        message = readString()
                    }
                }
                message
            } else null).apply {
                // The OtpStateObserver result is marked Endpoint.Client.
                metadata.header[ChangeObserver.ORIGIN] = Endpoint.Client
            }

        /**
         * This factory builds an ExtraScreenFragment from the decoded message.
         */
        @JvmStatic
        fun parseClientMessageEighteen(context: CacheFormat, call: ClickListener3, data: ByteArray?) =
            ExtraScreenFragment(if (data != null) ByteStream(data).run {
                val config = ReadConfig(
                    SerializationFormat.DEFAULT,
                    0,
                    ArrayUtils.toSet(arrayOf<FieldFilter>(MessageNameFilter("message")))
                )
                var message: String? = null
                CommonUtils.wrapWith(CommonUtils.structOf(config), this).run {
                    while (true) {
                        val msg = nextFieldId() ?: break
                        if (msg != config.index) {
                            skipValue()
                            continue
                        }
                        message = readString()
                    }
                }
                message
            } else null).apply {
                // The ExtraScreenFragment result is tagged with client origin.
                metadata.header[ChangeObserver.ORIGIN] = Endpoint.Client
            }

        /**
         * This factory builds a ConfirmAbhaLoginAction from the decoded message.
         */
        @JvmStatic
        fun parseClientMessageNineteen(context: CacheFormat, call: ClickListener3, data: ByteArray?) =
            ConfirmAbhaLoginAction(if (data != null) ByteStream(data).run {
                val config = ReadConfig(
                    SerializationFormat.DEFAULT,
                    0,
                    ArrayUtils.toSet(arrayOf<FieldFilter>(MessageNameFilter("message")))
                )
                var message: String? = null
                CommonUtils.wrapWith(CommonUtils.structOf(config), this).run {
                    while (true) {
                        val msg = nextFieldId() ?: break
                        if (msg != config.index) {
                            skipValue()
                            continue
                        }
                        message = readString()
                    }
                }
                message
            } else null).apply {
                // The ConfirmAbhaLoginAction result gets the client origin entry.
                metadata.header[ChangeObserver.ORIGIN] = Endpoint.Client
            }

        /**
         * This factory builds a ClientMessageTwenty from the message field.
         */
        @JvmStatic
        fun parseClientMessageTwenty(context: CacheFormat, call: ClickListener3, data: ByteArray?) =
            ClientMessageTwenty(if (data != null) ByteStream(data).run {
                val config = ReadConfig(
                    SerializationFormat.DEFAULT,
                    0,
                    ArrayUtils.toSet(arrayOf<FieldFilter>(MessageNameFilter("message")))
                )
                var message: String? = null
                CommonUtils.wrapWith(CommonUtils.structOf(config), this).run {
                    while (true) {
                        val msg = nextFieldId() ?: break
                        if (msg != config.index) {
                            skipValue()
                            continue
                        }
                        message = readString()
                    }
                }
                message
            } else null).apply {
                // The ClientMessageTwenty result is marked Endpoint.Client.
                metadata.header[ChangeObserver.ORIGIN] = Endpoint.Client
            }

        /**
         * This factory builds an AbhaBaseFragment from the decoded message.
         */
        @JvmStatic
        fun parseClientMessageTwentyOne(context: CacheFormat, call: ClickListener3, data: ByteArray?) =
            AbhaBaseFragment(if (data != null) ByteStream(data).run {
                val config = ReadConfig(
                    SerializationFormat.DEFAULT,
                    0,
                    ArrayUtils.toSet(arrayOf<FieldFilter>(MessageNameFilter("message")))
                )
                var message: String? = null
                CommonUtils.wrapWith(CommonUtils.structOf(config), this).run {
                    while (true) {
                        val msg = nextFieldId() ?: break
                        if (msg != config.index) {
                            skipValue()
                            continue
                        }
                        message = readString()
                    }
                }
                message
            } else null).apply {
                // The AbhaBaseFragment result is tagged with client origin.
                metadata.header[ChangeObserver.ORIGIN] = Endpoint.Client
            }

        /**
         * This factory builds a ClientMessageTwentyTwo from the message field.
         */
        @JvmStatic
        fun parseClientMessageTwentyTwo(context: CacheFormat, call: ClickListener3, data: ByteArray?) =
            ClientMessageTwentyTwo(if (data != null) ByteStream(data).run {
                val config = ReadConfig(
                    SerializationFormat.DEFAULT,
                    0,
                    ArrayUtils.toSet(arrayOf<FieldFilter>(MessageNameFilter("message")))
                )
                var message: String? = null
                CommonUtils.wrapWith(CommonUtils.structOf(config), this).run {
                    while (true) {
                        val msg = nextFieldId() ?: break
                        if (msg != config.index) {
                            skipValue()
                            continue
                        }
                        message = readString()
                    }
                }
                message
            } else null).apply {
                // The ClientMessageTwentyTwo result gets the client origin entry.
                metadata.header[ChangeObserver.ORIGIN] = Endpoint.Client
            }

        /**
         * This factory builds an ActivityResultHandler from the decoded message.
         */
        @JvmStatic
        fun parseClientMessageTwentyThree(context: CacheFormat, call: ClickListener3, data: ByteArray?) =
            ActivityResultHandler(if (data != null) ByteStream(data).run {
                val config = ReadConfig(
                    SerializationFormat.DEFAULT,
                    0,
                    ArrayUtils.toSet(arrayOf<FieldFilter>(MessageNameFilter("message")))
                )
                var message: String? = null
                CommonUtils.wrapWith(CommonUtils.structOf(config), this).run {
                    while (true) {
                        val msg = nextFieldId() ?: break
                        if (msg != config.index) {
                            skipValue()
                            continue
                        }
                        message = readString()
                    }
                }
                message
            } else null).apply {
                // The ActivityResultHandler result is marked Endpoint.Client.
                metadata.header[ChangeObserver.ORIGIN] = Endpoint.Client
            }

        /**
         * This factory builds a LoadAbhaCardAction from the decoded message.
         */
        @JvmStatic
        fun parseClientMessageTwentyFour(context: CacheFormat, call: ClickListener3, data: ByteArray?) =
            LoadAbhaCardAction(if (data != null) ByteStream(data).run {
                val config = ReadConfig(
                    SerializationFormat.DEFAULT,
                    0,
                    ArrayUtils.toSet(arrayOf<FieldFilter>(MessageNameFilter("message")))
                )
                var message: String? = null
                CommonUtils.wrapWith(CommonUtils.structOf(config), this).run {
                    while (true) {
                        val msg = nextFieldId() ?: break
                        if (msg != config.index) {
                            skipValue()
                            continue
                        }
                        message = readString()
                    }
                }
                message
            } else null).apply {
                // The LoadAbhaCardAction result is tagged with client origin.
                metadata.header[ChangeObserver.ORIGIN] = Endpoint.Client
            }

        /**
         * This factory builds a ClientMessageTwentyFive from the message field.
         */
        @JvmStatic
        fun parseClientMessageTwentyFive(context: CacheFormat, call: ClickListener3, data: ByteArray?) =
            ClientMessageTwentyFive(if (data != null) ByteStream(data).run {
                val config = ReadConfig(
                    SerializationFormat.DEFAULT,
                    0,
                    ArrayUtils.toSet(arrayOf<FieldFilter>(MessageNameFilter("message")))
                )
                var message: String? = null
                CommonUtils.wrapWith(CommonUtils.structOf(config), this).run {
                    while (true) {
                        val msg = nextFieldId() ?: break
                        if (msg != config.index) {
                            skipValue()
                            continue
                        }
                        message = readString()
                    }
                }
                message
            } else null).apply {
                // The ClientMessageTwentyFive result gets the client origin entry.
                metadata.header[ChangeObserver.ORIGIN] = Endpoint.Client
            }

        /**
         * This factory builds a ClientMessageTwentySix from the message field.
         */
        @JvmStatic
        fun parseClientMessageTwentySix(context: CacheFormat, call: ClickListener3, data: ByteArray?) =
            ClientMessageTwentySix(if (data != null) ByteStream(data).run {
                val config = ReadConfig(
                    SerializationFormat.DEFAULT,
                    0,
                    ArrayUtils.toSet(arrayOf<FieldFilter>(MessageNameFilter("message")))
                )
                var message: String? = null
                CommonUtils.wrapWith(CommonUtils.structOf(config), this).run {
                    while (true) {
                        val msg = nextFieldId() ?: break
                        if (msg != config.index) {
                            skipValue()
                            continue
                        }
                        message = readString()
                    }
                }
                message
            } else null).apply {
                // The ClientMessageTwentySix result is marked Endpoint.Client.
                metadata.header[ChangeObserver.ORIGIN] = Endpoint.Client
            }

        /**
         * This is the second factory that writes Endpoint.Server. It decodes a ServerMessageTwo
         * exactly as the client factories decode theirs.
         */
        @JvmStatic
        fun parseServerMessageTwo(context: CacheFormat, call: ClickListener3, data: ByteArray?) =
            ServerMessageTwo(if (data != null) ByteStream(data).run {
                val config = ReadConfig(
                    SerializationFormat.DEFAULT,
                    0,
                    ArrayUtils.toSet(arrayOf<FieldFilter>(MessageNameFilter("message")))
                )
                var message: String? = null
                CommonUtils.wrapWith(CommonUtils.structOf(config), this).run {
                    while (true) {
                        val msg = nextFieldId() ?: break
                        if (msg != config.index) {
                            skipValue()
                            continue
                        }
                        // As in the other factories, a repeated message field leaves only its last
                        // value.
                        message = readString()
                    }
                }
                message
            } else null).apply {
                // Server origin is written here, matching parseServerMessageOne.
                metadata.header[ChangeObserver.ORIGIN] = Endpoint.Server
            }

        /**
         * This factory builds a ClientMessageTwentySeven from the message field, which may be
         * null.
         */
        @JvmStatic
        fun parseClientMessageTwentySeven(context: CacheFormat, call: ClickListener3, data: ByteArray?) =
            ClientMessageTwentySeven(if (data != null) ByteStream(data).run {
                val config = ReadConfig(
                    SerializationFormat.DEFAULT,
                    0,
                    ArrayUtils.toSet(arrayOf<FieldFilter>(MessageNameFilter("message")))
                )
                var message: String? = null
                CommonUtils.wrapWith(CommonUtils.structOf(config), this).run {
                    while (true) {
                        val msg = nextFieldId() ?: break
                        if (msg != config.index) {
                            skipValue()
                            continue
                        }
                        message = readString()
                    }
                }
                message
            } else null).apply {
                // The ClientMessageTwentySeven result gets the client origin entry.
                metadata.header[ChangeObserver.ORIGIN] = Endpoint.Client
            }

        /**
         * This factory builds an AadhaarViewModel2 from the decoded message, with the same rules
         * as the factories above.
         */
        @JvmStatic
        fun parseClientMessageTwentyEight(context: CacheFormat, call: ClickListener3, data: ByteArray?) =
            AadhaarViewModel2(if (data != null) ByteStream(data).run {
                val config = ReadConfig(
                    SerializationFormat.DEFAULT,
                    0,
                    ArrayUtils.toSet(arrayOf<FieldFilter>(MessageNameFilter("message")))
                )
                var message: String? = null
                CommonUtils.wrapWith(CommonUtils.structOf(config), this).run {
                    while (true) {
                        val msg = nextFieldId() ?: break
                        // Non-matching fields are skipped until the reader returns a null id.
                        if (msg != config.index) {
                            skipValue()
                            continue
                        }
                        message = readString()
                    }
                }
                message
            } else null).apply {
                // The AadhaarViewModel2 result is marked Endpoint.Client, so every factory in this
                // file returns an instance that already carries its origin entry.
                metadata.header[ChangeObserver.ORIGIN] = Endpoint.Client
            }
    }
}
