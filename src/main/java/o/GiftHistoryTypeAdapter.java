/*
 * Converts one gift history record to and from JSON for Gson. write emits the record as one JSON
 * object, naming each field through fieldWriter by a fixed index. Strings and ints are written
 * directly and the amount goes through the adapter that AdapterResolver returns. read walks the
 * members of an object, turns each name into an index with fieldNames, and dispatches on that
 * index to fill the matching field, skipping members it does not know. The gson instance and both
 * name helpers are supplied at construction and used on every call.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.GiftHistoryResult;

import java.io.IOException;

public final class GiftHistoryTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
   private Gson gson;
   /**
    * fieldNames turns a member name being read into an int index; fieldWriter writes the member
    * name for a given index.
    */
   private NameReader fieldNames;
   private NameWriter fieldWriter;

   public GiftHistoryTypeAdapter(Gson gson, NameReader fieldNames, NameWriter fieldWriter) {
      this.gson = gson;
      this.fieldNames = fieldNames;
      this.fieldWriter = fieldWriter;
   }

   // The reference checks below never match, so every field is written, null or not.
   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      // A null record becomes a JSON null rather than an empty object.
      if (value == null) {
         writer.nullValue();
      } else {
         GiftHistoryResult.GiftHistory history = (GiftHistoryResult.GiftHistory)value;
         Gson gson = this.gson;
         NameWriter fieldWriter = this.fieldWriter;
         writer.beginObject();
         // amount is a primitive double, so it has no null case and is always written, boxed,
         // through the adapter resolved for Double.TYPE.
         fieldWriter.writeName(writer, 112);
         AdapterResolver.resolve(gson, Double.TYPE, history.amount).write(writer, history.amount);
         if ((Object)history != history.cardID) {
            fieldWriter.writeName(writer, 428);
            // A null string passed to JsonWriter.value is written as a JSON null, so a null field
            // still appears in the output.
            writer.value(history.cardID);
         }

         if ((Object)history != history.cardImage) {
            fieldWriter.writeName(writer, 378);
            writer.value(history.cardImage);
         }

         if ((Object)history != history.cardName) {
            fieldWriter.writeName(writer, 31);
            writer.value(history.cardName);
         }

         fieldWriter.writeName(writer, 399);
         // catID and eGiftID are ints, written as plain numbers with no null case.
         writer.value(java.lang.Integer.valueOf(history.catID));
         if ((Object)history != history.categoryImage) {
            fieldWriter.writeName(writer, 465);
            writer.value(history.categoryImage);
         }

         if ((Object)history != history.categoryName) {
            fieldWriter.writeName(writer, 73);
            writer.value(history.categoryName);
         }

         if ((Object)history != history.currency) {
            fieldWriter.writeName(writer, 11);
            writer.value(history.currency);
         }

         fieldWriter.writeName(writer, 481);
         writer.value(java.lang.Integer.valueOf(history.eGiftID));
         if ((Object)history != history.message) {
            fieldWriter.writeName(writer, 50);
            writer.value(history.message);
         }

         if ((Object)history != history.orderNo) {
            fieldWriter.writeName(writer, 357);
            writer.value(history.orderNo);
         }

         if ((Object)history != history.paymentmethod) {
            fieldWriter.writeName(writer, 203);
            writer.value(history.paymentmethod);
         }

         if ((Object)history != history.recipientEmail) {
            fieldWriter.writeName(writer, 392);
            writer.value(history.recipientEmail);
         }

         if ((Object)history != history.recipientName) {
            fieldWriter.writeName(writer, 297);
            writer.value(history.recipientName);
         }

         if ((Object)history != history.senderEmail) {
            fieldWriter.writeName(writer, 48);
            writer.value(history.senderEmail);
         }

         if ((Object)history != history.senderName) {
            fieldWriter.writeName(writer, 121);
            writer.value(history.senderName);
         }

         if ((Object)history != history.sentDate) {
            fieldWriter.writeName(writer, 447);
            writer.value(history.sentDate);
         }

         if ((Object)history != history.status) {
            fieldWriter.writeName(writer, 511);
            writer.value(history.status);
         }

         writer.endObject();
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      // A JSON null yields a null record; skipValue consumes the null token so the caller's reader
      // moves past it.
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         // GiftHistory is an inner class, so a fresh GiftHistoryResult is created only to serve as
         // its enclosing instance.
         GiftHistoryResult.GiftHistory history = new GiftHistoryResult().new GiftHistory();
         Gson gson = this.gson;
         NameReader fieldNames = this.fieldNames;
         reader.beginObject();

         // Members are handled in whatever order they arrive; fields absent from the JSON keep the
         // defaults of the new record, and a repeated member overwrites the earlier value.
         while(reader.hasNext()) {
            int fieldIndex = fieldNames.readName(reader);
            boolean hasValue;
            // The null is only peeked here, not consumed, so each case decides how to handle it
            // before any token is read.
            if (reader.peek() != JsonToken.NULL) {
               hasValue = true;
            } else {
               hasValue = false;
            }

            // Indices 5 and 6 are tested first and every other index falls to the inner switch. In
            // both, a case that reads a value ends with continue, which skips the nextNull after
            // the switch, while a null value leaves with break and reaches that nextNull.
            switch(fieldIndex) {
            case 5:
               if (hasValue) {
                  String value;
                  // Boolean tokens are accepted for string fields and kept as "true" or "false";
                  // nextString also accepts a number, so 12 is stored as "12".
                  if (reader.peek() == JsonToken.BOOLEAN) {
                     value = Boolean.toString(reader.nextBoolean());
                  } else {
                     value = reader.nextString();
                  }

                  history.sentDate = value;
                  continue;
               }

               // An explicit JSON null clears the field; the null token itself is consumed by
               // nextNull after the switch.
               history.sentDate = null;
               break;
            case 6:
               if (hasValue) {
                  String value;
                  if (reader.peek() == JsonToken.BOOLEAN) {
                     value = Boolean.toString(reader.nextBoolean());
                  } else {
                     value = reader.nextString();
                  }

                  history.currency = value;
                  continue;
               }

               history.currency = null;
               break;
            default:
               switch(fieldIndex) {
               case 26:
                  if (hasValue) {
                     try {
                        // nextInt also accepts a quoted number such as "7", but throws
                        // NumberFormatException for 7.5, "x" or a value beyond int range; it is
                        // rethrown as JsonSyntaxException so callers see a parse error.
                        history.catID = reader.nextInt();
                     } catch (NumberFormatException e) {
                        throw new JsonSyntaxException(e);
                     }
                     continue;
                  }
                  // A null catID leaves the int at its default or earlier value; the break only
                  // leads to nextNull consuming the token.
                  break;
               case 69:
                  if (hasValue) {
                     String value;
                     if (reader.peek() == JsonToken.BOOLEAN) {
                        value = Boolean.toString(reader.nextBoolean());
                     } else {
                        value = reader.nextString();
                     }

                     history.paymentmethod = value;
                     continue;
                  }

                  history.paymentmethod = null;
                  break;
               case 103:
                  if (hasValue) {
                     // hasValue has already excluded a JSON null before the boxed Double from
                     // gson's adapter is unboxed.
                     history.amount = gson.getAdapter(Double.class).read(reader).doubleValue();
                     continue;
                  }
                  // As with the int fields, a null amount leaves the double untouched.
                  break;
               case 189:
                  if (hasValue) {
                     String value;
                     if (reader.peek() == JsonToken.BOOLEAN) {
                        value = Boolean.toString(reader.nextBoolean());
                     } else {
                        value = reader.nextString();
                     }

                     history.recipientName = value;
                     continue;
                  }

                  history.recipientName = null;
                  break;
               case 212:
                  if (hasValue) {
                     String value;
                     if (reader.peek() == JsonToken.BOOLEAN) {
                        value = Boolean.toString(reader.nextBoolean());
                     } else {
                        value = reader.nextString();
                     }

                     history.senderEmail = value;
                     continue;
                  }

                  history.senderEmail = null;
                  break;
               case 219:
                  if (hasValue) {
                     String value;
                     if (reader.peek() == JsonToken.BOOLEAN) {
                        value = Boolean.toString(reader.nextBoolean());
                     } else {
                        value = reader.nextString();
                     }

                     history.cardID = value;
                     continue;
                  }

                  history.cardID = null;
                  break;
               case 319:
                  if (hasValue) {
                     String value;
                     if (reader.peek() == JsonToken.BOOLEAN) {
                        value = Boolean.toString(reader.nextBoolean());
                     } else {
                        value = reader.nextString();
                     }

                     history.status = value;
                     continue;
                  }

                  history.status = null;
                  break;
               case 334:
                  if (hasValue) {
                     String value;
                     if (reader.peek() == JsonToken.BOOLEAN) {
                        value = Boolean.toString(reader.nextBoolean());
                     } else {
                        value = reader.nextString();
                     }

                     history.categoryName = value;
                     continue;
                  }

                  history.categoryName = null;
                  break;
               case 358:
                  if (hasValue) {
                     String value;
                     if (reader.peek() == JsonToken.BOOLEAN) {
                        value = Boolean.toString(reader.nextBoolean());
                     } else {
                        value = reader.nextString();
                     }

                     history.cardName = value;
                     continue;
                  }

                  history.cardName = null;
                  break;
               case 405:
                  if (hasValue) {
                     String value;
                     if (reader.peek() == JsonToken.BOOLEAN) {
                        value = Boolean.toString(reader.nextBoolean());
                     } else {
                        value = reader.nextString();
                     }

                     history.cardImage = value;
                     continue;
                  }

                  history.cardImage = null;
                  break;
               case 454:
                  if (hasValue) {
                     String value;
                     if (reader.peek() == JsonToken.BOOLEAN) {
                        value = Boolean.toString(reader.nextBoolean());
                     } else {
                        value = reader.nextString();
                     }

                     history.orderNo = value;
                     continue;
                  }

                  history.orderNo = null;
                  break;
               case 470:
                  if (hasValue) {
                     try {
                        history.eGiftID = reader.nextInt();
                     } catch (NumberFormatException e) {
                        throw new JsonSyntaxException(e);
                     }
                     continue;
                  }
                  // A null eGiftID likewise keeps its current int value.
                  break;
               case 534:
                  if (hasValue) {
                     String value;
                     if (reader.peek() == JsonToken.BOOLEAN) {
                        value = Boolean.toString(reader.nextBoolean());
                     } else {
                        value = reader.nextString();
                     }

                     history.message = value;
                     continue;
                  }

                  history.message = null;
                  break;
               case 542:
                  if (hasValue) {
                     String value;
                     if (reader.peek() == JsonToken.BOOLEAN) {
                        value = Boolean.toString(reader.nextBoolean());
                     } else {
                        value = reader.nextString();
                     }

                     history.senderName = value;
                     continue;
                  }

                  history.senderName = null;
                  break;
               case 544:
                  if (hasValue) {
                     String value;
                     if (reader.peek() == JsonToken.BOOLEAN) {
                        value = Boolean.toString(reader.nextBoolean());
                     } else {
                        value = reader.nextString();
                     }

                     history.categoryImage = value;
                     continue;
                  }

                  history.categoryImage = null;
                  break;
               case 557:
                  if (hasValue) {
                     String value;
                     if (reader.peek() == JsonToken.BOOLEAN) {
                        value = Boolean.toString(reader.nextBoolean());
                     } else {
                        value = reader.nextString();
                     }

                     history.recipientEmail = value;
                     continue;
                  }

                  history.recipientEmail = null;
                  break;
               default:
                  // An unknown member is skipped whole, nested arrays or objects included, so the
                  // loop stays aligned on the next name.
                  reader.skipValue();
                  continue;
               }
            }

            // Reached only through a break, that is for a JSON null value; consuming it lets the
            // next readName or endObject see the right token.
            reader.nextNull();
         }

         // endObject requires that every member was consumed above; the returned record may have
         // only some fields set.
         reader.endObject();
         return history;
      }
   }
}
