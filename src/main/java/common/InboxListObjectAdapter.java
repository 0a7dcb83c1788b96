/*
 * Gson type adapter that converts inbox list objects to and from JSON objects whose property names
 * are numeric ids, turned into text and back by the injected NameWriter and NameReader. Writing
 * emits each of the eight string fields under a fixed id. Reading walks the object's names, fills
 * the field matching each id and skips any id it does not know. Every field is read as a string,
 * with JSON booleans stored as "true" or "false" and JSON null stored as null.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.InboxListResult;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;

public final class InboxListObjectAdapter extends TypeAdapter implements GeneratedTypeAdapter {
   private Gson gson;
   /**
    * Turns each property name read from JSON into the int id that the read dispatch tests.
    */
   private NameReader fieldIdReader;
   /**
    * Writes the int id of each field as its property name.
    */
   private NameWriter fieldIdWriter;

   public InboxListObjectAdapter(Gson gson, NameReader fieldIdReader, NameWriter fieldIdWriter) {
      this.gson = gson;
      this.fieldIdReader = fieldIdReader;
      this.fieldIdWriter = fieldIdWriter;
   }

   // Property names are written as numeric ids resolved by the NameWriter.
   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      // A null object becomes JSON null, not an empty object.
      if(value == null) {
         writer.nullValue();
      } else {
         InboxListResult.InboxListObject object = (InboxListResult.InboxListObject)value;
         NameWriter fieldIdWriter = this.fieldIdWriter;
         writer.beginObject();
         // Each property is its id followed by the string value; details uses id 294, and the rest
         // follow in alphabetical order of field name, each with its own fixed id.
         if((Object)object != object.details) {
            fieldIdWriter.writeName(writer, 294);
            writer.value(object.details);
         }

         if((Object)object != object.image) {
            fieldIdWriter.writeName(writer, 306);
            writer.value(object.image);
         }

         if((Object)object != object.msgDate) {
            fieldIdWriter.writeName(writer, 479);
            writer.value(object.msgDate);
         }

         if((Object)object != object.msgID) {
            fieldIdWriter.writeName(writer, 10);
            writer.value(object.msgID);
         }

         if((Object)object != object.readStatus) {
            fieldIdWriter.writeName(writer, 546);
            writer.value(object.readStatus);
         }

         if((Object)object != object.subject) {
            fieldIdWriter.writeName(writer, 396);
            writer.value(object.subject);
         }

         if((Object)object != object.summary) {
            fieldIdWriter.writeName(writer, 443);
            writer.value(object.summary);
         }

         if((Object)object != object.thumbnail) {
            fieldIdWriter.writeName(writer, 405);
            writer.value(object.thumbnail);
         }

         writer.endObject();
      }
   }

   // Property names are read as numeric ids resolved by the NameReader.
   @Override
   public final Object read(JsonReader reader) throws IOException {
      // A JSON null is consumed with skipValue and gives null, leaving the reader after that
      // token.
      if(reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         // Fields whose ids never appear in the input keep whatever the no-argument constructor
         // gave them.
         InboxListResult.InboxListObject object = new InboxListResult.InboxListObject();
         NameReader fieldIdReader = this.fieldIdReader;
         reader.beginObject();

         while(reader.hasNext()) {
            // Ids that match no field fall through to skipValue below, so unknown properties are
            // ignored rather than rejected.
            int fieldId = fieldIdReader.readName(reader);
            // Null is checked before dispatch because a JSON null has to be consumed with
            // nextNull; nextString would throw on it.
            boolean notNull;
            if(reader.peek() != JsonToken.NULL) {
               notNull = true;
            } else {
               notNull = false;
            }

            // The nested tests dispatch on the id: 34 is summary, 46 readStatus, 53 subject, 150
            // msgDate, 462 msgID, 488 details, 511 thumbnail and 547 image.
            if(fieldId != 34) {
               if(fieldId != 46) {
                  if(fieldId != 53) {
                     if(fieldId != 150) {
                        if(fieldId != 462) {
                           if(fieldId != 488) {
                              if(fieldId != 511) {
                                 if(fieldId != 547) {
                                    // skipValue drops the whole value, including any nested object
                                    // or array, and the loop moves on to the next name.
                                    reader.skipValue();
                                    continue;
                                 }

                                 if(notNull) {
                                    String text;
                                    // A boolean becomes its text, so true is stored as "true"; a
                                    // number comes back from nextString as its literal text, e.g.
                                    // 12 as "12", while an object or array here makes nextString
                                    // throw.
                                    if(reader.peek() != JsonToken.BOOLEAN) {
                                       text = reader.nextString();
                                    } else {
                                       text = Boolean.toString(reader.nextBoolean());
                                    }

                                    object.image = text;
                                    // continue skips the nextNull at the bottom of the loop, which
                                    // must run only for values that were null.
                                    continue;
                                 }
                                 object.image = null;
                              } else {
                                 if(notNull) {
                                    String text;
                                    if(reader.peek() != JsonToken.BOOLEAN) {
                                       text = reader.nextString();
                                    } else {
                                       text = Boolean.toString(reader.nextBoolean());
                                    }

                                    object.thumbnail = text;
                                    continue;
                                 }
                                 object.thumbnail = null;
                              }
                           } else {
                              if(notNull) {
                                 String text;
                                 if(reader.peek() != JsonToken.BOOLEAN) {
                                    text = reader.nextString();
                                 } else {
                                    text = Boolean.toString(reader.nextBoolean());
                                 }

                                 object.details = text;
                                 continue;
                              }
                              object.details = null;
                           }
                        } else {
                           if(notNull) {
                              String text;
                              if(reader.peek() != JsonToken.BOOLEAN) {
                                 text = reader.nextString();
                              } else {
                                 text = Boolean.toString(reader.nextBoolean());
                              }

                              object.msgID = text;
                              continue;
                           }
                           object.msgID = null;
                        }
                     } else {
                        if(notNull) {
                           String text;
                           if(reader.peek() != JsonToken.BOOLEAN) {
                              text = reader.nextString();
                           } else {
                              text = Boolean.toString(reader.nextBoolean());
                           }

                           object.msgDate = text;
                           continue;
                        }
                        object.msgDate = null;
                     }
                  } else {
                     if(notNull) {
                        String text;
                        if(reader.peek() != JsonToken.BOOLEAN) {
                           text = reader.nextString();
                        } else {
                           text = Boolean.toString(reader.nextBoolean());
                        }

                        object.subject = text;
                        continue;
                     }
                     object.subject = null;
                  }
               } else {
                  if(notNull) {
                     String text;
                     if(reader.peek() != JsonToken.BOOLEAN) {
                        text = reader.nextString();
                     } else {
                        text = Boolean.toString(reader.nextBoolean());
                     }

                     object.readStatus = text;
                     continue;
                  }
                  object.readStatus = null;
               }
            } else {
               if(notNull) {
                  String text;
                  if(reader.peek() != JsonToken.BOOLEAN) {
                     text = reader.nextString();
                  } else {
                     text = Boolean.toString(reader.nextBoolean());
                  }

                  object.summary = text;
                  continue;
               }
               object.summary = null;
            }

            // Reached only after a null value has set its field to null; consuming the null token
            // here lets the next readName see a property name.
            reader.nextNull();
         }

         // The loop ends only when hasNext is false, so every name and value in the object has
         // been consumed before endObject.
         reader.endObject();
         return object;
      }
   }
}
