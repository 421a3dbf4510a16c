/*
 * Holds one listing photo as an immutable value: an id, a main URL, seven further URL fields, and
 * optional colour and dimension data. The id and all eight URL strings are required and checked in
 * the constructor, while color, hue, saturation, height and width may be null. equals and hashCode
 * use plain comparisons for the required fields and null-aware ones for the optional fields, so a
 * missing colour or size counts as a value of its own. The Builder mirrors all fourteen values and
 * can be seeded from an existing image.
 */
package com.etsy.etsyapi.models.resource.pub;

import com.etsy.etsyapi.models.EtsyId;

public abstract class $$AutoValue_ListingImage extends ListingImage
{
    public final EtsyId image_id;
    public final String url;
    public final String url_75x75;
    public final String url_170x135;
    public final String url_224xN;
    public final String url_300x300;
    public final String url_340x270;
    public final String url_680x540;
    public final String url_570xN;
    public final String color;
    public final Integer hue;
    public final Integer saturation;
    public final Integer height;
    public final Integer width;

    /**
     * Validates the nine required values in parameter order, image_id first and url_570xN last,
     * and throws on the first null. If url and url_300x300 are both null, only url is reported.
     */
    public $$AutoValue_ListingImage(EtsyId image_id, String url, String url_75x75, String url_170x135, String url_224xN, String url_300x300, String url_340x270, String url_680x540, String url_570xN, String color, Integer hue, Integer saturation, Integer height, Integer width)
    {
        if (image_id == null)
        {
            throw new NullPointerException("Null image_id");
        }
        else {
            this.image_id = image_id;
            if (url == null)
            {
                throw new NullPointerException("Null url");
            }
            else {
                this.url = url;
                if (url_75x75 == null)
                {
                    throw new NullPointerException("Null url_75x75");
                }
                else {
                    this.url_75x75 = url_75x75;
                    if (url_170x135 == null)
                    {
                        throw new NullPointerException("Null url_170x135");
                    }
                    else {
                        this.url_170x135 = url_170x135;
                        if (url_224xN == null)
                        {
                            throw new NullPointerException("Null url_224xN");
                        }
                        else {
                            this.url_224xN = url_224xN;
                            if (url_300x300 == null)
                            {
                                throw new NullPointerException("Null url_300x300");
                            }
                            else {
                                this.url_300x300 = url_300x300;
                                if (url_340x270 == null)
                                {
                                    throw new NullPointerException("Null url_340x270");
                                }
                                else {
                                    this.url_340x270 = url_340x270;
                                    if (url_680x540 == null)
                                    {
                                        throw new NullPointerException("Null url_680x540");
                                    }
                                    else {
                                        this.url_680x540 = url_680x540;
                                        if (url_570xN == null)
                                        {
                                            throw new NullPointerException("Null url_570xN");
                                        }
                                        else {
                                            this.url_570xN = url_570xN;
                                            // These last five values are optional, so they are
                                            // assigned without any check and may stay null for the
                                            // life of the object.
                                            this.color = color;
                                            this.hue = hue;
                                            this.saturation = saturation;
                                            this.height = height;
                                            this.width = width;
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public EtsyId image_id()
    {
        return image_id;
    }

    @Override
    public String url()
    {
        return url;
    }

    @Override
    public String url_75x75()
    {
        return url_75x75;
    }

    @Override
    public String url_170x135()
    {
        return url_170x135;
    }

    @Override
    public String url_224xN()
    {
        return url_224xN;
    }

    @Override
    public String url_300x300()
    {
        return url_300x300;
    }

    @Override
    public String url_340x270()
    {
        return url_340x270;
    }

    @Override
    public String url_680x540()
    {
        return url_680x540;
    }

    @Override
    public String url_570xN()
    {
        return url_570xN;
    }

    @Override
    public String color()
    {
        return color;
    }

    @Override
    public Integer hue()
    {
        return hue;
    }

    @Override
    public Integer saturation()
    {
        return saturation;
    }

    @Override
    public Integer height()
    {
        return height;
    }

    @Override
    public Integer width()
    {
        return width;
    }

    /**
     * Prints all fourteen fields in declaration order. An optional field that is null appears as
     * the text null, because StringBuilder appends null references that way.
     */
    @Override
    public String toString()
    {
        return (new StringBuilder()).append("ListingImage{image_id=").append(image_id).append(", url=").append(url).append(", url_75x75=").append(url_75x75).append(", url_170x135=").append(url_170x135).append(", url_224xN=").append(url_224xN).append(", url_300x300=").append(url_300x300).append(", url_340x270=").append(url_340x270).append(", url_680x540=").append(url_680x540).append(", url_570xN=").append(url_570xN).append(", color=").append(color).append(", hue=").append(hue).append(", saturation=").append(saturation).append(", height=").append(height).append(", width=").append(width).append("}").toString();
    }

    /**
     * Compares the nine required fields directly and each optional field with a null-aware check,
     * so an image whose hue is null equals another only if that one's hue is also null. The other
     * side is read through its accessors, so any ListingImage implementation can match.
     */
    @Override
    public boolean equals(Object obj)
    {
        boolean flag = true;
        if (obj != this)
        {
            if (!(obj instanceof ListingImage))
            {
                return false;
            }
            ListingImage image = (ListingImage)obj;
            if (image_id.equals(image.image_id()) && url.equals(image.url()) && url_75x75.equals(image.url_75x75()) && url_170x135.equals(image.url_170x135()) && url_224xN.equals(image.url_224xN()) && url_300x300.equals(image.url_300x300()) && url_340x270.equals(image.url_340x270()) && url_680x540.equals(image.url_680x540()) && url_570xN.equals(image.url_570xN()) && (color != null ? color.equals(image.color()) : image.color() == null) && (hue != null ? hue.equals(image.hue()) : image.hue() == null) && (saturation != null ? saturation.equals(image.saturation()) : image.saturation() == null) && (height != null ? height.equals(image.height()) : image.height() == null) && (width != null ? width.equals(image.width()) : image.width() == null))
            {
                return flag;
            } else
            {
                return false;
            }
        } else
        {
            return true;
        }
    }

    /**
     * Builds the hash in two phases. First, k folds the nine required fields with the seed and the
     * 1000003 multiplier, ending with a multiply. Then each optional field is XORed in as its
     * hash, or 0 when it is null, and the result is multiplied again, except after the last field.
     */
    @Override
    public int hashCode()
    {
        int i = 1000003;
        int j = 0xf4243;
        int k = (((((((((image_id.hashCode() ^ j) * i ^ url.hashCode()) * i ^ url_75x75.hashCode()) * i ^ url_170x135.hashCode()) * i ^ url_224xN.hashCode()) * i ^ url_300x300.hashCode()) * i ^ url_340x270.hashCode()) * i ^ url_680x540.hashCode()) * i ^ url_570xN.hashCode()) * i;
        int l;
        if (color == null)
        {
            l = 0;
        } else
        {
            l = color.hashCode();
        }
        // Each step XORs the running value with the field's contribution and multiplies by
        // 1000003, continuing the same fold used for the required fields.
        int i1 = (k ^ l) * i;
        int j1;
        if (hue == null)
        {
            j1 = 0;
        } else
        {
            j1 = hue.hashCode();
        }
        int k1 = (i1 ^ j1) * i;
        int l1;
        if (saturation == null)
        {
            l1 = 0;
        } else
        {
            l1 = saturation.hashCode();
        }
        int i2 = (k1 ^ l1) * i;
        int j2;
        if (height == null)
        {
            j2 = 0;
        } else
        {
            j2 = height.hashCode();
        }
        int k2 = (i2 ^ j2) * i;
        // i is reused to hold width's contribution. The multiplier is no longer needed, because
        // width is the final field and is XORed in without a further multiply.
        if (width == null)
        {
            i = 0;
        } else
        {
            i = width.hashCode();
        }
        return k2 ^ i;
    }

    /**
     * Mutable counterpart with camel-case names, for example image_id is held as imageId and
     * url_75x75 as url75x75. Nothing in this class checks for nulls.
     */
    public static final class Builder extends ListingImage.Builder
    {
        public EtsyId imageId;
        public String url;
        public String url75x75;
        public String url170x135;
        public String url224xN;
        public String url300x300;
        public String url340x270;
        public String url680x540;
        public String url570xN;
        public String color;
        public Integer hue;
        public Integer saturation;
        public Integer height;
        public Integer width;

        public Builder()
        {
        }

        /**
         * Copies all fourteen values from an existing image, including any optional ones that are
         * null.
         */
        public Builder(ListingImage listingimage)
        {
            imageId = listingimage.image_id();
            url = listingimage.url();
            url75x75 = listingimage.url_75x75();
            url170x135 = listingimage.url_170x135();
            url224xN = listingimage.url_224xN();
            url300x300 = listingimage.url_300x300();
            url340x270 = listingimage.url_340x270();
            url680x540 = listingimage.url_680x540();
            url570xN = listingimage.url_570xN();
            color = listingimage.color();
            hue = listingimage.hue();
            saturation = listingimage.saturation();
            height = listingimage.height();
            width = listingimage.width();
        }
    }

}
