/*
 * Wraps KeyframeParser.parse for each animatable value type and packs the keyframe list it returns
 * into the matching data holder. The methods differ in only three things: the value parser, the
 * scale applied to parsed values and the final boolean passed through. Float and point values keep
 * scale 1, scalar values choose their scale per call, and vector values always use
 * PathUtils.dpScale().
 */
package app.support2

import o4.FloatAnimatableData
import o4.PointAnimatableData
import o4.ScalarAnimatableData
import o4.VectorAnimatableData
import s4.FloatParser
import s4.KeyframeParser
import s4.PointParser
import s4.ScalarParser
import s4.ValueParser
import s4.VectorParserKey
import t4.JsonReader
import i4.Composition
import app.anim.util.PathUtils
import animation.Keyframe

/**
 * Moved out of FragmentResultHelper (an R8-merged holder): the animation library's own keyframe
 * parsing (its parser classes are not public), which nothing in the app calls. It stays out of the
 * build.
 */
object LottieValueParsers {

    public fun parseFloatAnimatable(jr: JsonReader, composition: Composition): FloatAnimatableData {
        // Goes through parseKeyframes, so float values are never rescaled.
        return FloatAnimatableData(parseKeyframes(jr, composition, FloatParser.INSTANCE))
    }

    /**
     * Parses a scalar value using the default scale.
     */
    public fun parseScalarWithDefaultScale(jr: JsonReader, composition: Composition): ScalarAnimatableData {
        return parseScalarWithScale(jr, composition, true)
    }

    public fun parseScalarWithScale(
        jr: JsonReader,
        composition: Composition,
        defaultScale: Boolean): ScalarAnimatableData {
        // true multiplies values by PathUtils.dpScale(); false keeps them as parsed.
        val scale = if(defaultScale) PathUtils.dpScale() else 1f
        return ScalarAnimatableData(KeyframeParser.parse(jr, composition, scale, ScalarParser.INSTANCE, false))
    }

    public fun parsePointAnimatable(jr: JsonReader, composition: Composition): PointAnimatableData {
        // Points, like floats, keep scale 1 through parseKeyframes.
        return PointAnimatableData(parseKeyframes(jr, composition, PointParser.INSTANCE))
    }

    public fun parseVectorAnimatable(jr: JsonReader, composition: Composition): VectorAnimatableData {
        // The only parser here that passes true as the last argument to KeyframeParser.parse; it
        // always scales by PathUtils.dpScale().
        return VectorAnimatableData(KeyframeParser.parse(jr, composition, PathUtils.dpScale(), VectorParserKey.INSTANCE, true))
    }

    public fun <T> parseKeyframes(
        reader: JsonReader,
        composition: Composition,
        valueParser: ValueParser<T>): List<Keyframe<T>> {
        // A scale of 1f keeps the parsed values unchanged.
        return KeyframeParser.parse(reader, composition, 1f, valueParser, false)
    }
}
