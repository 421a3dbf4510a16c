/*
 * Holds one rendered size of an image: width, height and the URL that serves it. All three are
 * required, so the constructor rejects any null, and equality and hashing compare all three
 * without null checks. The Builder collects the same values or copies them from an existing size.
 */
package com.etsy.etsyapi.models.resource.pub;

public abstract class $$AutoValue_ImageSize extends ImageSize
{
    public final Integer width;
    public final Integer height;
    public final String url;

    /**
     * Checks width, height and url in that order and names only the first null it finds.
     */
    public $$AutoValue_ImageSize(Integer width, Integer height, String url)
    {
        if (width == null)
        {
            throw new NullPointerException("Null width");
        }
        else {
            this.width = width;
            if (height == null)
            {
                throw new NullPointerException("Null height");
            }
            else {
                this.height = height;
                if (url == null)
                {
                    throw new NullPointerException("Null url");
                }
                else {
                    this.url = url;
                    return;
                }
            }
        }
    }

    @Override
    public Integer width()
    {
        return width;
    }

    @Override
    public Integer height()
    {
        return height;
    }

    @Override
    public String url()
    {
        return url;
    }

    @Override
    public String toString()
    {
        return (new StringBuilder()).append("ImageSize{width=").append(width).append(", height=").append(height).append(", url=").append(url).append("}").toString();
    }

    /**
     * Compares through the other side's accessors, so any ImageSize with the same width, height
     * and url is equal, whatever its concrete class.
     */
    @Override
    public boolean equals(Object obj)
    {
        boolean flag = true;
        if (obj != this)
        {
            if (!(obj instanceof ImageSize))
            {
                return false;
            }
            ImageSize size = (ImageSize)obj;
            if (width.equals(size.width()) && height.equals(size.height()) && url.equals(size.url()))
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
     * Integer hashes equal their values. With width 100 and height 80, the fold starts at 100 ^
     * 1000003 = 999975, multiplies by 1000003 with int wrap-around, XORs in 80, multiplies again
     * and finally XORs in the url string's hash.
     */
    @Override
    public int hashCode()
    {
        int i = 1000003;
        int j = 0xf4243;
        return ((width.hashCode() ^ j) * i ^ height.hashCode()) * i ^ url.hashCode();
    }

    public static final class Builder extends ImageSize.Builder
    {
        public Integer width;
        public Integer height;
        public String url;

        public Builder()
        {
        }

        public Builder(ImageSize imagesize)
        {
            width = imagesize.width();
            height = imagesize.height();
            url = imagesize.url();
        }
    }

}
