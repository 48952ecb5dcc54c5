/*
 * Defines the UI components described by server JSON, each as a subtype of one sealed base that
 * Moshi can read through generated adapters and that Android can pass between components as a
 * Parcelable. Each component holds a name and an optional attributes object whose fields depend on
 * the subtype. Every component writes its name first, then an int presence flag, then its
 * attributes. The matching creator reads these back in the same order, so any change to one side
 * must be made to the other. Footer attributes hold child components, so a footer's parcel can
 * nest any other component, including another footer.
 */
package com.jalrador.sdk.inquiry.ui.network

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Root of the component hierarchy; `name` is supplied by each subtype's constructor, and being
 * sealed, every subtype is declared in this file.
 */
sealed class UiComponent(open val name: String) : Parcelable {
  /**
   * Singleton component whose name is always "unknown" and which carries no attributes, so its
   * parcel holds only a flag and no name.
   */
  object Unknown : UiComponent("unknown") {

    override fun describeContents(): Int {
      return 0
    }

    // Presence flag; the creator hands back the singleton when it is set.
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    class UnknownCreator : Parcelable.Creator<Unknown> {
      override fun createFromParcel(source: Parcel): Unknown? {
        // Returns the shared singleton when the flag is nonzero, so unparcelling never creates a
        // second instance; a 0 yields null, which `writeToParcel` above never writes.
        return if (source.readInt() != 0) Unknown else null
      }

      override fun newArray(size: Int): Array<Unknown?> {
        return arrayOfNulls(size)
      }
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Unknown> = UnknownCreator()
  }

  /**
   * Text component with an optional attributes object holding its text. The generated Moshi
   * adapter maps the JSON keys `name` and `attributes` to the constructor parameters.
   */
  @JsonClass(generateAdapter = true)
  class Text(override val name: String, val attributes: Attributes?) : UiComponent(name) {

    /**
     * Text is non-null, so JSON whose attributes lack `text` fails in the generated adapter
     * instead of yielding an empty attributes object.
     */
    @JsonClass(generateAdapter = true)
    class Attributes(val text: String) : Parcelable {

      override fun describeContents(): Int {
        return 0
      }

      override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
      }

      class TextAttributesCreator : Parcelable.Creator<Attributes> {
        override fun createFromParcel(source: Parcel): Attributes {
          // The `!!` throws NullPointerException if the parcel holds a null string here;
          // `writeToParcel` always writes the non-null `text`, so a parcel written by this class
          // never does.
          return Attributes(source.readString()!!)
        }

        override fun newArray(size: Int): Array<Attributes?> {
          return arrayOfNulls(size)
        }
      }

      companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attributes> =
          TextAttributesCreator()
      }
    }

    /**
     * Layout example: Text("t1", Attributes("Hi")) becomes the string "t1", the int 1, then the
     * string "Hi"; Text("t1", null) becomes "t1" then 0 and nothing more.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(name)
      if (attributes != null) {
        dest.writeInt(1)
        attributes.writeToParcel(dest, 0)
      } else {
        dest.writeInt(0)
      }
    }

    class TextCreator : Parcelable.Creator<Text> {
      /**
       * Reads name, flag and attributes in the order `writeToParcel` wrote them; the attributes
       * creator runs only when the flag is nonzero, so an absent attributes object consumes no
       * further data.
       */
      override fun createFromParcel(source: Parcel): Text {
        return Text(
          source.readString()!!,
          if (source.readInt() != 0) Attributes.CREATOR.createFromParcel(
            source
          ) else null
        )
      }

      override fun newArray(size: Int): Array<Text?> {
        return arrayOfNulls(size)
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Text> = TextCreator()
    }
  }

  /**
   * Title component with the same parcel layout as Text, but a separate Attributes type, so title
   * and text attributes cannot be mixed up.
   */
  @JsonClass(generateAdapter = true)
  class Title(override val name: String, val attributes: Attributes?) : UiComponent(name) {

    @JsonClass(generateAdapter = true)
    class Attributes(val text: String) : Parcelable {

      override fun describeContents(): Int {
        return 0
      }

      override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
      }

      class TitleAttributesCreator : Parcelable.Creator<Attributes> {
        override fun createFromParcel(source: Parcel): Attributes {
          return Attributes(source.readString()!!)
        }

        override fun newArray(size: Int): Array<Attributes?> {
          return arrayOfNulls(size)
        }
      }

      companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attributes> =
          TitleAttributesCreator()
      }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(name)
      if (attributes != null) {
        dest.writeInt(1)
        attributes.writeToParcel(dest, 0)
      } else {
        dest.writeInt(0)
      }
    }

    class TitleCreator : Parcelable.Creator<Title> {
      override fun createFromParcel(source: Parcel): Title {
        // The name must be non-null on read, matching the non-null `name` the writer puts first.
        return Title(
          source.readString()!!,
          if (source.readInt() != 0) Attributes.CREATOR.createFromParcel(
            source
          ) else null
        )
      }

      override fun newArray(size: Int): Array<Title?> {
        return arrayOfNulls(size)
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Title> = TitleCreator()
    }
  }

  /**
   * Privacy policy component whose attributes carry a single non-null text, parcelled with the
   * same name, flag, attributes layout as Text.
   */
  @JsonClass(generateAdapter = true)
  class PrivacyPolicy(override val name: String, val attributes: Attributes?) : UiComponent(name) {

    @JsonClass(generateAdapter = true)
    class Attributes(val text: String) : Parcelable {

      override fun describeContents(): Int {
        return 0
      }

      override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
      }

      class PrivacyPolicyAttributesCreator : Parcelable.Creator<Attributes> {
        override fun createFromParcel(source: Parcel): Attributes {
          return Attributes(source.readString()!!)
        }

        override fun newArray(size: Int): Array<Attributes?> {
          return arrayOfNulls(size)
        }
      }

      companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attributes> =
          PrivacyPolicyAttributesCreator()
      }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(name)
      if (attributes != null) {
        dest.writeInt(1)
        attributes.writeToParcel(dest, 0)
      } else {
        dest.writeInt(0)
      }
    }

    class PrivacyPolicyCreator : Parcelable.Creator<PrivacyPolicy> {
      override fun createFromParcel(source: Parcel): PrivacyPolicy {
        return PrivacyPolicy(
          source.readString()!!,
          if (source.readInt() != 0) Attributes.CREATOR.createFromParcel(
            source
          ) else null
        )
      }

      override fun newArray(size: Int): Array<PrivacyPolicy?> {
        return arrayOfNulls(size)
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<PrivacyPolicy> =
        PrivacyPolicyCreator()
    }
  }

  /**
   * Image component that names one of a fixed set of bundled images through an enum key instead of
   * a URL.
   */
  @JsonClass(generateAdapter = true)
  class LocalImage(override val name: String, val attributes: Attributes?) : UiComponent(name) {

    @JsonClass(generateAdapter = false)
    enum class ImageKey {
      @JsonName(name = "start_hero") START_HERO,
      @JsonName(name = "animated_check") ANIMATED_CHECK,
      /**
       * The JSON value "failed_icon" reads as FAILED, so JSON string and Kotlin constant name
       * differ for this constant.
       */
      @JsonName(name = "failed_icon") FAILED
    }

    @JsonClass(generateAdapter = true)
    class Attributes(val imageKey: ImageKey) : Parcelable {

      override fun describeContents(): Int {
        return 0
      }

      override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcels the Kotlin constant name, not the JSON name: FAILED is written as "FAILED", and
        // START_HERO as "START_HERO".
        dest.writeString(imageKey.name)
      }

      class LocalImageAttributesCreator : Parcelable.Creator<Attributes> {
        override fun createFromParcel(source: Parcel): Attributes {
          // `valueOf` throws IllegalArgumentException when the string matches no constant, so
          // writer and reader must agree on the constant names.
          return Attributes(ImageKey.valueOf(source.readString()!!))
        }

        override fun newArray(size: Int): Array<Attributes?> {
          return arrayOfNulls(size)
        }
      }

      companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attributes> =
          LocalImageAttributesCreator()
      }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(name)
      if (attributes != null) {
        dest.writeInt(1)
        attributes.writeToParcel(dest, 0)
      } else {
        dest.writeInt(0)
      }
    }

    class LocalImageCreator : Parcelable.Creator<LocalImage> {
      override fun createFromParcel(source: Parcel): LocalImage {
        return LocalImage(
          source.readString()!!,
          if (source.readInt() != 0) Attributes.CREATOR.createFromParcel(
            source
          ) else null
        )
      }

      override fun newArray(size: Int): Array<LocalImage?> {
        return arrayOfNulls(size)
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<LocalImage> =
        LocalImageCreator()
    }
  }

  /**
   * Image component loaded from a URL; `url` is required in JSON and in the parcel, and is read
   * back with the same `!!` check as the text components.
   */
  @JsonClass(generateAdapter = true)
  class RemoteImage(override val name: String, val attributes: Attributes?) : UiComponent(name) {

    @JsonClass(generateAdapter = true)
    class Attributes(val url: String) : Parcelable {

      override fun describeContents(): Int {
        return 0
      }

      override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
      }

      class RemoteImageAttributesCreator : Parcelable.Creator<Attributes> {
        override fun createFromParcel(source: Parcel): Attributes {
          return Attributes(source.readString()!!)
        }

        override fun newArray(size: Int): Array<Attributes?> {
          return arrayOfNulls(size)
        }
      }

      companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attributes> =
          RemoteImageAttributesCreator()
      }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(name)
      if (attributes != null) {
        dest.writeInt(1)
        attributes.writeToParcel(dest, 0)
      } else {
        dest.writeInt(0)
      }
    }

    class RemoteImageCreator : Parcelable.Creator<RemoteImage> {
      override fun createFromParcel(source: Parcel): RemoteImage {
        return RemoteImage(
          source.readString()!!,
          if (source.readInt() != 0) Attributes.CREATOR.createFromParcel(
            source
          ) else null
        )
      }

      override fun newArray(size: Int): Array<RemoteImage?> {
        return arrayOfNulls(size)
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<RemoteImage> =
        RemoteImageCreator()
    }
  }

  /**
   * Button component labelled by `text`, using the shared name, flag, attributes parcel layout.
   */
  @JsonClass(generateAdapter = true)
  class CompleteButton(override val name: String, val attributes: Attributes?) : UiComponent(name) {

    @JsonClass(generateAdapter = true)
    class Attributes(val text: String) : Parcelable {

      override fun describeContents(): Int {
        return 0
      }

      override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
      }

      class CompleteButtonAttributesCreator : Parcelable.Creator<Attributes> {
        override fun createFromParcel(source: Parcel): Attributes {
          return Attributes(source.readString()!!)
        }

        override fun newArray(size: Int): Array<Attributes?> {
          return arrayOfNulls(size)
        }
      }

      companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attributes> =
          CompleteButtonAttributesCreator()
      }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(name)
      if (attributes != null) {
        dest.writeInt(1)
        attributes.writeToParcel(dest, 0)
      } else {
        dest.writeInt(0)
      }
    }

    class CompleteButtonCreator : Parcelable.Creator<CompleteButton> {
      override fun createFromParcel(source: Parcel): CompleteButton {
        return CompleteButton(
          source.readString()!!,
          if (source.readInt() != 0) Attributes.CREATOR.createFromParcel(
            source
          ) else null
        )
      }

      override fun newArray(size: Int): Array<CompleteButton?> {
        return arrayOfNulls(size)
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<CompleteButton> =
        CompleteButtonCreator()
    }
  }

  /**
   * A second button component with its own type, so callers can tell a submit button from a
   * complete button by subtype while both carry only a text label.
   */
  @JsonClass(generateAdapter = true)
  class SubmitButton(override val name: String, val attributes: Attributes?) : UiComponent(name) {

    @JsonClass(generateAdapter = true)
    class Attributes(val text: String) : Parcelable {

      override fun describeContents(): Int {
        return 0
      }

      override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
      }

      class SubmitButtonAttributesCreator : Parcelable.Creator<Attributes> {
        override fun createFromParcel(source: Parcel): Attributes {
          return Attributes(source.readString()!!)
        }

        override fun newArray(size: Int): Array<Attributes?> {
          return arrayOfNulls(size)
        }
      }

      companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attributes> =
          SubmitButtonAttributesCreator()
      }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(name)
      if (attributes != null) {
        dest.writeInt(1)
        attributes.writeToParcel(dest, 0)
      } else {
        dest.writeInt(0)
      }
    }

    class SubmitButtonCreator : Parcelable.Creator<SubmitButton> {
      override fun createFromParcel(source: Parcel): SubmitButton {
        return SubmitButton(
          source.readString()!!,
          if (source.readInt() != 0) Attributes.CREATOR.createFromParcel(
            source
          ) else null
        )
      }

      override fun newArray(size: Int): Array<SubmitButton?> {
        return arrayOfNulls(size)
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<SubmitButton> =
        SubmitButtonCreator()
    }
  }

  /**
   * Footer component that groups child components; unlike the other subtypes its attributes hold a
   * list of components, not scalar values.
   */
  @JsonClass(generateAdapter = true)
  class Footer(override val name: String, val attributes: Attributes?) : UiComponent(name) {

    /**
     * When `children` is absent from JSON, the generated adapter falls back to this empty list, so
     * a footer with attributes never has a null child list.
     */
    @JsonClass(generateAdapter = true)
    class Attributes(
      val children: List<UiComponent> = emptyList()
    ) : Parcelable {

      override fun describeContents(): Int {
        return 0
      }

      override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the creator knows how many children to read; an empty list
        // writes just 0.
        dest.writeInt(children.size)
        children.forEach {
          // `writeParcelable` writes the child's class name before its data, which lets the reader
          // choose the matching subtype's CREATOR. For example, two children write 2, then a Text
          // entry, then a Title entry.
          dest.writeParcelable(
            it,
            flags
          )
        }
      }

      class FooterAttributesCreator : Parcelable.Creator<Attributes> {
        override fun createFromParcel(source: Parcel): Attributes {
          val size = source.readInt()
          val dest = ArrayList<UiComponent>(size)
          repeat(size) {
            // Uses the class loader of this file's classes to resolve each child's class name; a
            // nested Footer recurses through this same creator.
            dest.add(source.readParcelable<UiComponent>(Attributes::class.java.classLoader) as UiComponent)
          }
          return Attributes(dest)
        }

        override fun newArray(size: Int): Array<Attributes?> {
          return arrayOfNulls(size)
        }
      }

      companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attributes> =
          FooterAttributesCreator()
      }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(name)
      if (attributes != null) {
        dest.writeInt(1)
        // Children are written with the flags passed to attributes, and these are always 0 from
        // this call.
        attributes.writeToParcel(dest, 0)
      } else {
        dest.writeInt(0)
      }
    }

    class FooterCreator : Parcelable.Creator<Footer> {
      override fun createFromParcel(source: Parcel): Footer {
        return Footer(
          source.readString()!!,
          if (source.readInt() != 0) Attributes.CREATOR.createFromParcel(
            source
          ) else null
        )
      }

      override fun newArray(size: Int): Array<Footer?> {
        return arrayOfNulls(size)
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Footer> = FooterCreator()
    }
  }

  /**
   * Branding component whose only attribute controls whether a logo is hidden; the attribute may
   * be missing, which is kept distinct from false.
   */
  @JsonClass(generateAdapter = true)
  class Branding(override val name: String, val attributes: Attributes?) : UiComponent(name) {

    @JsonClass(generateAdapter = true)
    class Attributes(val hideLogo: Boolean?) : Parcelable {

      override fun describeContents(): Int {
        return 0
      }

      /**
       * Three states in two ints at most: null writes 0, true writes 1 then 1, and false writes 1
       * then 0.
       */
      override fun writeToParcel(dest: Parcel, flags: Int) {
        if (hideLogo != null) {
          dest.writeInt(1)
          dest.writeInt(if (hideLogo) 1 else 0)
        } else {
          dest.writeInt(0)
        }
      }

      class BrandingAttributesCreator : Parcelable.Creator<Attributes> {
        override fun createFromParcel(source: Parcel): Attributes {
          // Reads the second int only when the presence flag is nonzero, so a null `hideLogo` uses
          // one int, matching the writer; the order of the two reads depends on Kotlin evaluating
          // the condition first.
          return Attributes(if (source.readInt() != 0) source.readInt() != 0 else null)
        }

        override fun newArray(size: Int): Array<Attributes?> {
          return arrayOfNulls(size)
        }
      }

      companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attributes> =
          BrandingAttributesCreator()
      }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(name)
      if (attributes != null) {
        dest.writeInt(1)
        attributes.writeToParcel(dest, 0)
      } else {
        dest.writeInt(0)
      }
    }

    class BrandingCreator : Parcelable.Creator<Branding> {
      override fun createFromParcel(source: Parcel): Branding {
        return Branding(
          source.readString()!!,
          if (source.readInt() != 0) Attributes.CREATOR.createFromParcel(
            source
          ) else null
        )
      }

      override fun newArray(size: Int): Array<Branding?> {
        return arrayOfNulls(size)
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Branding> = BrandingCreator()
    }
  }

  /**
   * Text input component whose attributes all may be absent, so JSON can leave out any of them.
   */
  @JsonClass(generateAdapter = true)
  class InputText(override val name: String, val attributes: Attributes?) : UiComponent(
    name
  ) {

    @JsonClass(generateAdapter = true)
    class Attributes(
      val field: String?,
      val prefill: String?,
      val label: String?,
      val placeholder: String?
    ) : Parcelable {

      override fun describeContents(): Int {
        return 0
      }

      /**
       * `writeString` accepts null and `readString` returns it, so these four nullable strings
       * need no presence flags; their order is field, prefill, label, placeholder.
       */
      override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(field)
        dest.writeString(prefill)
        dest.writeString(label)
        dest.writeString(placeholder)
      }

      class InputTextAttributesCreator : Parcelable.Creator<Attributes> {
        override fun createFromParcel(source: Parcel): Attributes {
          // Arguments are evaluated left to right, so the four reads fill field, prefill, label
          // and placeholder in the order they were written.
          return Attributes(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
          )
        }

        override fun newArray(size: Int): Array<Attributes?> {
          return arrayOfNulls(size)
        }
      }

      companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attributes> =
          InputTextAttributesCreator()
      }
    }

    /**
     * The outer layout matches the other components: name, presence flag, then the four attribute
     * strings only when attributes are present.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(name)
      if (attributes != null) {
        dest.writeInt(1)
        attributes.writeToParcel(dest, 0)
      } else {
        dest.writeInt(0)
      }
    }

    class InputTextCreator : Parcelable.Creator<InputText> {
      override fun createFromParcel(source: Parcel): InputText {
        return InputText(
          source.readString()!!,
          if (source.readInt() != 0) Attributes.CREATOR.createFromParcel(
            source
          ) else null
        )
      }

      override fun newArray(size: Int): Array<InputText?> {
        return arrayOfNulls(size)
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      /**
       * Same static-CREATOR arrangement as the other subtypes, so an InputText can appear as a
       * footer child and be restored by class name.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<InputText> =
        InputTextCreator()
    }
  }
}
