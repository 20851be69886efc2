package sdk_event;

import util.HashUtils;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.Serializable;

public final class Pb {
  public static final Descriptors.Descriptor internal_static_sdk_event_Event_descriptor;
  public static final GeneratedMessageV3.FieldAccessorTable internal_static_sdk_event_Event_fieldAccessorTable;
  public static final Descriptors.Descriptor internal_static_sdk_event_Header_descriptor;
  public static final GeneratedMessageV3.FieldAccessorTable internal_static_sdk_event_Header_fieldAccessorTable;
  public static final Descriptors.Descriptor internal_static_sdk_event_User_descriptor;
  public static final GeneratedMessageV3.FieldAccessorTable internal_static_sdk_event_User_fieldAccessorTable;

  static {
    String[] descriptorData = new String[]{"\n\bpb.proto\u0012\tsdk_event\"\u0096\u0001\n\u0005Event\u0012\u001d\n\u0004user\u0018\u0001 \u0001(\u000b2\u000f.sdk_event.User\u0012!\n\u0006header\u0018\u0002 \u0001(\u000b2\u0011.sdk_event.Header\u0012\u0012\n\nevent_name\u0018\u0003 \u0001(\t\u0012\u000e\n\u0006params\u0018\u0004 \u0001(\t\u0012\u0012\n\nlocal_time\u0018\u0005 \u0001(\t\u0012\u0013\n\u000bserver_time\u0018\u0006 \u0001(\t\"/\n\u0004User\u0012\u0016\n\u000euser_unique_id\u0018\u0001 \u0001(\t\u0012\u000f\n\u0007user_id\u0018\u0002 \u0001(\t\"\u00dd\u0004\n\u0006Header\u0012\u0013\n\u000bapp_package\u0018\u0001 \u0001(\t\u0012\u0013\n\u000bapp_version\u0018\u0002 \u0001(\t\u0012\u0013\n\u000bdevice_name\u0018\u0003 \u0001(\t\u0012\u0014\n\fdevice_model\u0018\u0004 \u0001(\t\u0012\r\n\u0005model\u0018\u0005 \u0001(\t\u0012\u0015\n\rboot_time_sec\u0018\u0006 \u0001(\t\u0012\u0016\n\u000esystem_version\u0018\u0007 \u0001(\t\u0012\u000e\n\u0006memory\u0018\b \u0001(\t\u0012\f\n\u0004disk\u0018\t \u0001(\t\u0012\u0015\n\rdevice_mnt_id\u0018\n \u0001(\t\u0012\u0018\n\u0010device_init_time\u0018\u000b \u0001(\t\u0012\u0015\n\rsys_file_time\u0018\f \u0001(\t\u0012\u0012\n\nclient_tun\u0018\r \u0001(\t\u0012\u0013\n\u000bclient_anpi\u0018\u000e \u0001(\t\u0012\u0012\n\nuser_agent\u0018\u000f \u0001(\t\u0012\f\n\u0004ipv4\u0018\u0010 \u0001(\t\u0012\f\n\u0004ipv6\u0018\u0011 \u0001(\t\u0012\u0010\n\bclick_id\u0018\u0012 \u0001(\t\u0012\f\n\u0004idfa\u0018\u0013 \u0001(\t\u0012\f\n\u0004idfv\u0018\u0014 \u0001(\t\u0012\u0013\n\u000bsdk_version\u0018\u0015 \u0001(\t\u0012\u0010\n\bdeeplink\u0018\u0016 \u0001(\t\u0012\u0011\n\tdevice_id\u0018\u0017 \u0001(\t\u0012\u0011\n\topen_udid\u0018\u0018 \u0001(\t\u0012\u0012\n\nos_version\u0018\u0019 \u0001(\t\u0012\f\n\u0004udid\u0018\u001a \u0001(\t\u0012\f\n\u0004oaid\u0018\u001b \u0001(\t\u0012\u000f\n\u0007os_name\u0018\u001c \u0001(\t\u0012\u0013\n\u000bapp_channel\u0018\u001d \u0001(\t\u0012\u0017\n\u000fclick_id_source\u0018\u001e \u0001(\t\u0012\u0017\n\u000fclick_id_nature\u0018\u001f \u0001(\tB\bZ\u0006./;sdk"};

    Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      new Descriptors.FileDescriptor[0]);

    internal_static_sdk_event_Event_descriptor =
      (Descriptors.Descriptor)descriptor.getMessageTypes().get(0);
    internal_static_sdk_event_Event_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
      internal_static_sdk_event_Event_descriptor, new String[]{"User", "Header", "EventName", "Params", "LocalTime", "ServerTime"});
    internal_static_sdk_event_User_descriptor =
      (Descriptors.Descriptor)descriptor.getMessageTypes().get(1);
    internal_static_sdk_event_User_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
      internal_static_sdk_event_User_descriptor, new String[]{"UserUniqueId", "UserId"});
    internal_static_sdk_event_Header_descriptor =
      (Descriptors.Descriptor)descriptor.getMessageTypes().get(2);
    internal_static_sdk_event_Header_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
      internal_static_sdk_event_Header_descriptor, new String[]{"AppPackage", "AppVersion", "DeviceName", "DeviceModel", "Model", "BootTimeSec", "SystemVersion", "Memory", "Disk", "DeviceMntId", "DeviceInitTime", "SysFileTime", "ClientTun", "ClientAnpi", "UserAgent", "Ipv4", "Ipv6", "ClickId", "Idfa", "Idfv", "SdkVersion", "Deeplink", "DeviceId", "OpenUdid", "OsVersion", "Udid", "Oaid", "OsName", "AppChannel", "ClickIdSource", "ClickIdNature"});
  }

  public static interface EventOrBuilder extends MessageOrBuilder {
  }

  public static interface HeaderOrBuilder extends MessageOrBuilder {
  }

  public static interface UserOrBuilder extends MessageOrBuilder {
  }

  public static final class Event
    extends GeneratedMessageV3
    implements Pb.EventOrBuilder
  {
    public static final int USER_FIELD_NUMBER = 1;
    public static final int HEADER_FIELD_NUMBER = 2;
    public static final int EVENT_NAME_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 4;
    public static final int LOCAL_TIME_FIELD_NUMBER = 5;
    public static final int SERVER_TIME_FIELD_NUMBER = 6;
    public static final Event DEFAULT_INSTANCE = new Event();
    @Deprecated
    public static final Parser<Event> PARSER = new AbstractParser() {
      @Override
      public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        return new Event(input, extensionRegistry);
      }
    };
    public byte memoizedIsInitialized;
    public volatile Serializable eventName_;
    public volatile Serializable params_;
    public volatile Serializable localTime_;
    public volatile Serializable serverTime_;
    public int bitField0_;
    public Pb.Header header_;
    public Pb.User user_;

    public Event()
    {
      this.memoizedIsInitialized = -1;
      this.eventName_ = "";
      this.params_ = "";
      this.localTime_ = "";
      this.serverTime_ = "";
    }

    public Event(GeneratedMessageV3.Builder builder)
    {
      super(builder);
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused)
    {
      return new Event();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    public Event(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try
      {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
          case 0:
            done = true;
            break;
          default:
            if (parseUnknownField(input, unknownFields, extensionRegistry, tag))
              continue;
            done = true; break;
          case 10: {
            Pb.User.Builder subBuilder = null;
            if ((this.bitField0_ & 0x1) != 0)
              subBuilder = this.user_.toBuilder();
            this.user_ = input.readMessage(Pb.User.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(this.user_);
              this.user_ = subBuilder.buildPartial();
            }
            this.bitField0_ |= 1;
            break;
          }
          case 18: {
            Pb.Header.Builder subBuilder = null;
            if ((this.bitField0_ & 0x2) != 0)
              subBuilder = this.header_.toBuilder();
            this.header_ = input.readMessage(Pb.Header.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(this.header_);
              this.header_ = subBuilder.buildPartial();
            }
            this.bitField0_ |= 2;
            break;
          }
          case 26: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 4;
            this.eventName_ = bs;
            break;
          }
          case 34: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 8;
            this.params_ = bs;
            break;
          }
          case 42: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 16;
            this.localTime_ = bs;
            break;
          }
          case 50: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 32;
            this.serverTime_ = bs;
            break;
          }
          }
        }
      }
      catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
    {
      return Pb.internal_static_sdk_event_Event_fieldAccessorTable.ensureFieldAccessorsInitialized(Event.class, Builder.class);
    }

    public final boolean hasUser()
    {
      return (this.bitField0_ & 0x1) != 0;
    }

    public final Pb.User getUser() {
      return this.user_ == null ? Pb.User.DEFAULT_INSTANCE : this.user_;
    }

    public final boolean hasHeader() {
      return (this.bitField0_ & 0x2) != 0;
    }

    public final Pb.Header getHeader() {
      return this.header_ == null ? Pb.Header.DEFAULT_INSTANCE : this.header_;
    }

    public final boolean hasEventName()
    {
      return (this.bitField0_ & 0x4) != 0;
    }

    public final String getEventName() {
      Object ref = this.eventName_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.eventName_ = s;
      }
      return s;
    }

    public final boolean hasParams()
    {
      return (this.bitField0_ & 0x8) != 0;
    }

    public final String getParams() {
      Object ref = this.params_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.params_ = s;
      }
      return s;
    }

    public final boolean hasLocalTime()
    {
      return (this.bitField0_ & 0x10) != 0;
    }

    public final String getLocalTime() {
      Object ref = this.localTime_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.localTime_ = s;
      }
      return s;
    }

    public final boolean hasServerTime()
    {
      return (this.bitField0_ & 0x20) != 0;
    }

    public final String getServerTime() {
      Object ref = this.serverTime_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.serverTime_ = s;
      }
      return s;
    }

    @Override
    public final boolean isInitialized()
    {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      this.memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
      throws IOException
    {
      if ((this.bitField0_ & 0x1) != 0)
        output.writeMessage(1, getUser());
      if ((this.bitField0_ & 0x2) != 0)
        output.writeMessage(2, getHeader());
      if ((this.bitField0_ & 0x4) != 0)
        GeneratedMessageV3.writeString(output, 3, this.eventName_);
      if ((this.bitField0_ & 0x8) != 0)
        GeneratedMessageV3.writeString(output, 4, this.params_);
      if ((this.bitField0_ & 0x10) != 0)
        GeneratedMessageV3.writeString(output, 5, this.localTime_);
      if ((this.bitField0_ & 0x20) != 0)
        GeneratedMessageV3.writeString(output, 6, this.serverTime_);
      this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize()
    {
      int size = this.memoizedSize;
      if (size != -1) return size;

      size = 0;
      if ((this.bitField0_ & 0x1) != 0) {
        size += CodedOutputStream.computeMessageSize(1, getUser());
      }
      if ((this.bitField0_ & 0x2) != 0) {
        size += CodedOutputStream.computeMessageSize(2, getHeader());
      }
      if ((this.bitField0_ & 0x4) != 0) {
        size += GeneratedMessageV3.computeStringSize(3, this.eventName_);
      }
      if ((this.bitField0_ & 0x8) != 0) {
        size += GeneratedMessageV3.computeStringSize(4, this.params_);
      }
      if ((this.bitField0_ & 0x10) != 0) {
        size += GeneratedMessageV3.computeStringSize(5, this.localTime_);
      }
      if ((this.bitField0_ & 0x20) != 0) {
        size += GeneratedMessageV3.computeStringSize(6, this.serverTime_);
      }
      size += this.unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }

    @Override
    public final boolean equals(Object obj)
    {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Event)) {
        return super.equals(obj);
      }
      Event other = (Event)obj;

      if (hasUser() != other.hasUser()) return false;
      if ((hasUser()) && (!getUser().equals(other.getUser())))
        return false;
      if (hasHeader() != other.hasHeader()) return false;
      if ((hasHeader()) && (!getHeader().equals(other.getHeader())))
        return false;
      if (hasEventName() != other.hasEventName()) return false;
      if ((hasEventName()) && (!getEventName().equals(other.getEventName())))
        return false;
      if (hasParams() != other.hasParams()) return false;
      if ((hasParams()) && (!getParams().equals(other.getParams())))
        return false;
      if (hasLocalTime() != other.hasLocalTime()) return false;
      if ((hasLocalTime()) && (!getLocalTime().equals(other.getLocalTime())))
        return false;
      if (hasServerTime() != other.hasServerTime()) return false;
      if ((hasServerTime()) && (!getServerTime().equals(other.getServerTime())))
        return false;
      if (!this.unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public final int hashCode()
    {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      }
      int hash = Pb.internal_static_sdk_event_Event_descriptor.hashCode() + 779;
      if (hasUser()) {
        hash = HashUtils.combine(hash, 37, 1, 53) + getUser().hashCode();
      }
      if (hasHeader()) {
        hash = HashUtils.combine(hash, 37, 2, 53) + getHeader().hashCode();
      }
      if (hasEventName()) {
        hash = HashUtils.combine(hash, 37, 3, 53) + getEventName().hashCode();
      }
      if (hasParams()) {
        hash = HashUtils.combine(hash, 37, 4, 53) + getParams().hashCode();
      }
      if (hasLocalTime()) {
        hash = HashUtils.combine(hash, 37, 5, 53) + getLocalTime().hashCode();
      }
      if (hasServerTime()) {
        hash = HashUtils.combine(hash, 37, 6, 53) + getServerTime().hashCode();
      }
      hash = hash * 29 + this.unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

    @Override
    public final Message.Builder newBuilderForType() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Builder toBuilder()
    {
      Builder builder;
      if (this == DEFAULT_INSTANCE) {
        builder = new Builder();
      } else {
        builder = new Builder();
        builder.mergeFrom(this);
      }
      return builder;
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
    {
      Builder builder = new Builder(parent);
      builder.eventName_ = "";
      builder.params_ = "";
      builder.localTime_ = "";
      builder.serverTime_ = "";
      builder.maybeForceBuilderInitialization();
      return builder;
    }

    @Override
    public final Parser<Event> getParserForType()
    {
      return PARSER;
    }

    @Override
    public final Message getDefaultInstanceForType()
    {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageV3.Builder
      implements Pb.EventOrBuilder
    {
      public int bitField0_;
      public SingleFieldBuilderV3 headerBuilder_;
      public Pb.Header header_;
      public SingleFieldBuilderV3 userBuilder_;
      public Pb.User user_;
      public Serializable eventName_;
      public Serializable params_;
      public Serializable localTime_;
      public Serializable serverTime_;

      @Override
      public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Pb.internal_static_sdk_event_Event_fieldAccessorTable.ensureFieldAccessorsInitialized(Pb.Event.class, Builder.class);
      }

      public Builder() {
        this.eventName_ = "";
        this.params_ = "";
        this.localTime_ = "";
        this.serverTime_ = "";
        maybeForceBuilderInitialization();
      }

      public Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
      }

      public final void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          if (this.userBuilder_ == null) {
            Pb.User user = this.user_ == null ? Pb.User.DEFAULT_INSTANCE : this.user_;
            this.userBuilder_ = new SingleFieldBuilderV3(user,
              getParentForChildren(), isClean());
            this.user_ = null;
          }
          if (this.headerBuilder_ == null) {
            Pb.Header header = this.header_ == null ? Pb.Header.DEFAULT_INSTANCE : this.header_;
            this.headerBuilder_ = new SingleFieldBuilderV3(header,
              getParentForChildren(), isClean());
            this.header_ = null;
          }
        }
      }

      @Override
      public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
      }

      public final void resetFields() {
        super.clear();
        if (this.userBuilder_ == null)
          this.user_ = null;
        else {
          this.userBuilder_.clear();
        }
        this.bitField0_ &= -2;
        if (this.headerBuilder_ == null)
          this.header_ = null;
        else {
          this.headerBuilder_.clear();
        }
        this.eventName_ = "";
        this.params_ = "";
        this.localTime_ = "";
        this.serverTime_ = "";
        this.bitField0_ &= ~0x3e;
      }

      @Override
      public final Descriptors.Descriptor getDescriptorForType() {
        return Pb.internal_static_sdk_event_Event_descriptor;
      }

      @Override
      public final Message getDefaultInstanceForType()
      {
        return Pb.Event.DEFAULT_INSTANCE;
      }

      @Override
      public final Message build() {
        Pb.Event result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final Pb.Event buildPartial()
      {
        Pb.Event result = new Pb.Event(this);
        result.memoizedIsInitialized = -1;
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x1) != 0) {
          if (this.userBuilder_ == null)
            result.user_ = this.user_;
          else {
            result.user_ = ((Pb.User)this.userBuilder_.build());
          }
          to_bitField0_ |= 0x1;
        }
        if ((from_bitField0_ & 0x2) != 0) {
          if (this.headerBuilder_ == null)
            result.header_ = this.header_;
          else {
            result.header_ = ((Pb.Header)this.headerBuilder_.build());
          }
          to_bitField0_ |= 0x2;
        }
        if ((from_bitField0_ & 0x4) != 0) {
          to_bitField0_ |= 4;
        }
        result.eventName_ = this.eventName_;
        if ((from_bitField0_ & 0x8) != 0) {
          to_bitField0_ |= 8;
        }
        result.params_ = this.params_;
        if ((from_bitField0_ & 0x10) != 0) {
          to_bitField0_ |= 16;
        }
        result.localTime_ = this.localTime_;
        if ((from_bitField0_ & 0x20) != 0) {
          to_bitField0_ |= 32;
        }
        result.serverTime_ = this.serverTime_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public final GeneratedMessageV3.Builder clone()
      {
        return (Builder)super.clone();
      }

      @Override
      public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (Builder)super.setField(field, value);
      }

      @Override
      public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (Builder)super.clearField(field);
      }

      @Override
      public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (Builder)super.clearOneof(oneof);
      }

      @Override
      public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (Builder)super.setRepeatedField(field, index, value);
      }

      @Override
      public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (Builder)super.addRepeatedField(field, value);
      }

      @Override
      public final AbstractMessage.Builder mergeFrom(Message other) {
        if ((other instanceof Pb.Event)) {
          mergeFrom((Pb.Event)other);
        } else {
          super.mergeFrom(other);
        }
        return this;
      }

      @Override
      public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        parseAndMerge(input, extensionRegistry);
        return this;
      }

      public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        Pb.Event unfinished = null;
        Pb.Event parsed;
        try {
          try {
            parsed = Pb.Event.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            unfinished = (Pb.Event)e.getUnfinishedMessage();
            throw e.unwrapIOException();
          }
        } catch (Throwable e) {
          if (unfinished != null) {
            mergeFrom(unfinished);
          }
          throw e;
        }
        if (parsed != null) {
          mergeFrom(parsed);
        }
      }

      public final void mergeFrom(Pb.Event other) {
        if (other == Pb.Event.DEFAULT_INSTANCE) return;
        if (other.hasUser()) {
          Pb.User value = other.getUser();
          if (this.userBuilder_ == null) {
            if (((this.bitField0_ & 0x1) != 0) &&
              (this.user_ != null) &&
              (this.user_ != Pb.User.DEFAULT_INSTANCE)) {
              Pb.User.Builder merged = Pb.User.DEFAULT_INSTANCE.toBuilder();
              merged.mergeFrom(this.user_);
              merged.mergeFrom(value);
              value = merged.buildPartial();
            }
            this.user_ = value;
            onChanged();
          }
          else {
            this.userBuilder_.mergeFrom(value);
          }
          this.bitField0_ |= 1;
        }
        if (other.hasHeader()) {
          Pb.Header value = other.getHeader();
          if (this.headerBuilder_ == null) {
            if (((this.bitField0_ & 0x2) != 0) &&
              (this.header_ != null) &&
              (this.header_ != Pb.Header.DEFAULT_INSTANCE)) {
              Pb.Header.Builder merged = Pb.Header.DEFAULT_INSTANCE.toBuilder();
              merged.mergeFrom(this.header_);
              merged.mergeFrom(value);
              value = merged.buildPartial();
            }
            this.header_ = value;
            onChanged();
          }
          else {
            this.headerBuilder_.mergeFrom(value);
          }
          this.bitField0_ |= 2;
        }
        if (other.hasEventName()) {
          this.bitField0_ |= 4;
          this.eventName_ = other.eventName_;
          onChanged();
        }
        if (other.hasParams()) {
          this.bitField0_ |= 8;
          this.params_ = other.params_;
          onChanged();
        }
        if (other.hasLocalTime()) {
          this.bitField0_ |= 16;
          this.localTime_ = other.localTime_;
          onChanged();
        }
        if (other.hasServerTime()) {
          this.bitField0_ |= 32;
          this.serverTime_ = other.serverTime_;
          onChanged();
        }
        super.mergeUnknownFields(other.unknownFields);
        onChanged();
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields)
      {
        return (Builder)super.setUnknownFields(unknownFields);
      }

      @Override
      public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (Builder)super.mergeUnknownFields(unknownFields);
      }
    }
  }

  public static final class Header
    extends GeneratedMessageV3
    implements Pb.HeaderOrBuilder
  {
    public static final int APP_PACKAGE_FIELD_NUMBER = 1;
    public static final int APP_VERSION_FIELD_NUMBER = 2;
    public static final int DEVICE_NAME_FIELD_NUMBER = 3;
    public static final int DEVICE_MODEL_FIELD_NUMBER = 4;
    public static final int MODEL_FIELD_NUMBER = 5;
    public static final int BOOT_TIME_SEC_FIELD_NUMBER = 6;
    public static final int SYSTEM_VERSION_FIELD_NUMBER = 7;
    public static final int MEMORY_FIELD_NUMBER = 8;
    public static final int DISK_FIELD_NUMBER = 9;
    public static final int DEVICE_MNT_ID_FIELD_NUMBER = 10;
    public static final int DEVICE_INIT_TIME_FIELD_NUMBER = 11;
    public static final int SYS_FILE_TIME_FIELD_NUMBER = 12;
    public static final int CLIENT_TUN_FIELD_NUMBER = 13;
    public static final int CLIENT_ANPI_FIELD_NUMBER = 14;
    public static final int USER_AGENT_FIELD_NUMBER = 15;
    public static final int IPV4_FIELD_NUMBER = 16;
    public static final int IPV6_FIELD_NUMBER = 17;
    public static final int CLICK_ID_FIELD_NUMBER = 18;
    public static final int IDFA_FIELD_NUMBER = 19;
    public static final int IDFV_FIELD_NUMBER = 20;
    public static final int SDK_VERSION_FIELD_NUMBER = 21;
    public static final int DEEPLINK_FIELD_NUMBER = 22;
    public static final int DEVICE_ID_FIELD_NUMBER = 23;
    public static final int OPEN_UDID_FIELD_NUMBER = 24;
    public static final int OS_VERSION_FIELD_NUMBER = 25;
    public static final int UDID_FIELD_NUMBER = 26;
    public static final int OAID_FIELD_NUMBER = 27;
    public static final int OS_NAME_FIELD_NUMBER = 28;
    public static final int APP_CHANNEL_FIELD_NUMBER;
    public static final int CLICK_ID_SOURCE_FIELD_NUMBER = 30;
    public static final int CLICK_ID_NATURE_FIELD_NUMBER = 31;
    public static final Header DEFAULT_INSTANCE;
    @Deprecated
    public static final Parser<Header> PARSER;
    public byte memoizedIsInitialized;
    public volatile Serializable appPackage_;
    public volatile Serializable appVersion_;
    public volatile Serializable deviceName_;
    public volatile Serializable deviceModel_;
    public volatile Serializable model_;
    public volatile Serializable bootTimeSec_;
    public volatile Serializable systemVersion_;
    public volatile Serializable memory_;
    public volatile Serializable disk_;
    public volatile Serializable deviceMntId_;
    public volatile Serializable deviceInitTime_;
    public volatile Serializable sysFileTime_;
    public volatile Serializable clientTun_;
    public volatile Serializable clientAnpi_;
    public volatile Serializable userAgent_;
    public volatile Serializable ipv4_;
    public volatile Serializable ipv6_;
    public volatile Serializable clickId_;
    public volatile Serializable idfa_;
    public volatile Serializable idfv_;
    public volatile Serializable sdkVersion_;
    public volatile Serializable deeplink_;
    public volatile Serializable deviceId_;
    public volatile Serializable openUdid_;
    public volatile Serializable osVersion_;
    public volatile Serializable udid_;
    public volatile Serializable oaid_;
    public volatile Serializable osName_;
    public volatile Serializable appChannel_;
    public volatile Serializable clickIdSource_;
    public volatile Serializable clickIdNature_;
    public int bitField0_;

    static {
      APP_CHANNEL_FIELD_NUMBER = 29;
      DEFAULT_INSTANCE = new Header();
      PARSER = new AbstractParser() {
        @Override
        public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException
        {
          return new Header(input, extensionRegistry);
        }
      };
    }

    public Header()
    {
      this.memoizedIsInitialized = -1;
      this.appPackage_ = "";
      this.appVersion_ = "";
      this.deviceName_ = "";
      this.deviceModel_ = "";
      this.model_ = "";
      this.bootTimeSec_ = "";
      this.systemVersion_ = "";
      this.memory_ = "";
      this.disk_ = "";
      this.deviceMntId_ = "";
      this.deviceInitTime_ = "";
      this.sysFileTime_ = "";
      this.clientTun_ = "";
      this.clientAnpi_ = "";
      this.userAgent_ = "";
      this.ipv4_ = "";
      this.ipv6_ = "";
      this.clickId_ = "";
      this.idfa_ = "";
      this.idfv_ = "";
      this.sdkVersion_ = "";
      this.deeplink_ = "";
      this.deviceId_ = "";
      this.openUdid_ = "";
      this.osVersion_ = "";
      this.udid_ = "";
      this.oaid_ = "";
      this.osName_ = "";
      this.appChannel_ = "";
      this.clickIdSource_ = "";
      this.clickIdNature_ = "";
    }

    public Header(GeneratedMessageV3.Builder builder)
    {
      super(builder);
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused)
    {
      return new Header();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    public Header(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try
      {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
          case 0:
            done = true;
            break;
          default:
            if (parseUnknownField(input, unknownFields, extensionRegistry, tag))
              continue;
            done = true; break;
          case 10: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 1;
            this.appPackage_ = bs;
            break;
          }
          case 18: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 2;
            this.appVersion_ = bs;
            break;
          }
          case 26: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 4;
            this.deviceName_ = bs;
            break;
          }
          case 34: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 8;
            this.deviceModel_ = bs;
            break;
          }
          case 42: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 16;
            this.model_ = bs;
            break;
          }
          case 50: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 32;
            this.bootTimeSec_ = bs;
            break;
          }
          case 58: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 64;
            this.systemVersion_ = bs;
            break;
          }
          case 66: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 128;
            this.memory_ = bs;
            break;
          }
          case 74: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 256;
            this.disk_ = bs;
            break;
          }
          case 82: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 512;
            this.deviceMntId_ = bs;
            break;
          }
          case 90: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 1024;
            this.deviceInitTime_ = bs;
            break;
          }
          case 98: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 2048;
            this.sysFileTime_ = bs;
            break;
          }
          case 106: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 4096;
            this.clientTun_ = bs;
            break;
          }
          case 114: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 8192;
            this.clientAnpi_ = bs;
            break;
          }
          case 122: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 16384;
            this.userAgent_ = bs;
            break;
          }
          case 130: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 32768;
            this.ipv4_ = bs;
            break;
          }
          case 138: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 65536;
            this.ipv6_ = bs;
            break;
          }
          case 146: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 131072;
            this.clickId_ = bs;
            break;
          }
          case 154: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 262144;
            this.idfa_ = bs;
            break;
          }
          case 162: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 524288;
            this.idfv_ = bs;
            break;
          }
          case 170: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 1048576;
            this.sdkVersion_ = bs;
            break;
          }
          case 178: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 2097152;
            this.deeplink_ = bs;
            break;
          }
          case 186: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 4194304;
            this.deviceId_ = bs;
            break;
          }
          case 194: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 8388608;
            this.openUdid_ = bs;
            break;
          }
          case 202: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 16777216;
            this.osVersion_ = bs;
            break;
          }
          case 210: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 33554432;
            this.udid_ = bs;
            break;
          }
          case 218: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 67108864;
            this.oaid_ = bs;
            break;
          }
          case 226: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 134217728;
            this.osName_ = bs;
            break;
          }
          case 234: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 268435456;
            this.appChannel_ = bs;
            break;
          }
          case 242: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 536870912;
            this.clickIdSource_ = bs;
            break;
          }
          case 250: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 1073741824;
            this.clickIdNature_ = bs;
            break;
          }
          }
        }
      }
      catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
    {
      return Pb.internal_static_sdk_event_Header_fieldAccessorTable.ensureFieldAccessorsInitialized(Header.class, Builder.class);
    }

    public final boolean hasAppPackage()
    {
      return (this.bitField0_ & 0x1) != 0;
    }

    public final String getAppPackage() {
      Object ref = this.appPackage_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.appPackage_ = s;
      }
      return s;
    }

    public final boolean hasAppVersion()
    {
      return (this.bitField0_ & 0x2) != 0;
    }

    public final String getAppVersion() {
      Object ref = this.appVersion_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.appVersion_ = s;
      }
      return s;
    }

    public final boolean hasDeviceName()
    {
      return (this.bitField0_ & 0x4) != 0;
    }

    public final String getDeviceName() {
      Object ref = this.deviceName_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.deviceName_ = s;
      }
      return s;
    }

    public final boolean hasDeviceModel()
    {
      return (this.bitField0_ & 0x8) != 0;
    }

    public final String getDeviceModel() {
      Object ref = this.deviceModel_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.deviceModel_ = s;
      }
      return s;
    }

    public final boolean hasModel()
    {
      return (this.bitField0_ & 0x10) != 0;
    }

    public final String getModel() {
      Object ref = this.model_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.model_ = s;
      }
      return s;
    }

    public final boolean hasBootTimeSec()
    {
      return (this.bitField0_ & 0x20) != 0;
    }

    public final String getBootTimeSec() {
      Object ref = this.bootTimeSec_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.bootTimeSec_ = s;
      }
      return s;
    }

    public final boolean hasSystemVersion()
    {
      return (this.bitField0_ & 0x40) != 0;
    }

    public final String getSystemVersion() {
      Object ref = this.systemVersion_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.systemVersion_ = s;
      }
      return s;
    }

    public final boolean hasMemory()
    {
      return (this.bitField0_ & 0x80) != 0;
    }

    public final String getMemory() {
      Object ref = this.memory_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.memory_ = s;
      }
      return s;
    }

    public final boolean hasDisk()
    {
      return (this.bitField0_ & 0x100) != 0;
    }

    public final String getDisk() {
      Object ref = this.disk_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.disk_ = s;
      }
      return s;
    }

    public final boolean hasDeviceMntId()
    {
      return (this.bitField0_ & 0x200) != 0;
    }

    public final String getDeviceMntId() {
      Object ref = this.deviceMntId_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.deviceMntId_ = s;
      }
      return s;
    }

    public final boolean hasDeviceInitTime()
    {
      return (this.bitField0_ & 0x400) != 0;
    }

    public final String getDeviceInitTime() {
      Object ref = this.deviceInitTime_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.deviceInitTime_ = s;
      }
      return s;
    }

    public final boolean hasSysFileTime()
    {
      return (this.bitField0_ & 0x800) != 0;
    }

    public final String getSysFileTime() {
      Object ref = this.sysFileTime_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.sysFileTime_ = s;
      }
      return s;
    }

    public final boolean hasClientTun()
    {
      return (this.bitField0_ & 0x1000) != 0;
    }

    public final String getClientTun() {
      Object ref = this.clientTun_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.clientTun_ = s;
      }
      return s;
    }

    public final boolean hasClientAnpi()
    {
      return (this.bitField0_ & 0x2000) != 0;
    }

    public final String getClientAnpi() {
      Object ref = this.clientAnpi_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.clientAnpi_ = s;
      }
      return s;
    }

    public final boolean hasUserAgent()
    {
      return (this.bitField0_ & 0x4000) != 0;
    }

    public final String getUserAgent() {
      Object ref = this.userAgent_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.userAgent_ = s;
      }
      return s;
    }

    public final boolean hasIpv4()
    {
      return (this.bitField0_ & 0x8000) != 0;
    }

    public final String getIpv4() {
      Object ref = this.ipv4_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.ipv4_ = s;
      }
      return s;
    }

    public final boolean hasIpv6()
    {
      return (this.bitField0_ & 0x10000) != 0;
    }

    public final String getIpv6() {
      Object ref = this.ipv6_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.ipv6_ = s;
      }
      return s;
    }

    public final boolean hasClickId()
    {
      return (this.bitField0_ & 0x20000) != 0;
    }

    public final String getClickId() {
      Object ref = this.clickId_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.clickId_ = s;
      }
      return s;
    }

    public final boolean hasIdfa()
    {
      return (this.bitField0_ & 0x40000) != 0;
    }

    public final String getIdfa() {
      Object ref = this.idfa_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.idfa_ = s;
      }
      return s;
    }

    public final boolean hasIdfv()
    {
      return (this.bitField0_ & 0x80000) != 0;
    }

    public final String getIdfv() {
      Object ref = this.idfv_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.idfv_ = s;
      }
      return s;
    }

    public final boolean hasSdkVersion()
    {
      return (this.bitField0_ & 0x100000) != 0;
    }

    public final String getSdkVersion() {
      Object ref = this.sdkVersion_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.sdkVersion_ = s;
      }
      return s;
    }

    public final boolean hasDeeplink()
    {
      return (this.bitField0_ & 0x200000) != 0;
    }

    public final String getDeeplink() {
      Object ref = this.deeplink_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.deeplink_ = s;
      }
      return s;
    }

    public final boolean hasDeviceId()
    {
      return (this.bitField0_ & 0x400000) != 0;
    }

    public final String getDeviceId() {
      Object ref = this.deviceId_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.deviceId_ = s;
      }
      return s;
    }

    public final boolean hasOpenUdid()
    {
      return (this.bitField0_ & 0x800000) != 0;
    }

    public final String getOpenUdid() {
      Object ref = this.openUdid_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.openUdid_ = s;
      }
      return s;
    }

    public final boolean hasOsVersion()
    {
      return (this.bitField0_ & 0x1000000) != 0;
    }

    public final String getOsVersion() {
      Object ref = this.osVersion_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.osVersion_ = s;
      }
      return s;
    }

    public final boolean hasUdid()
    {
      return (this.bitField0_ & 0x2000000) != 0;
    }

    public final String getUdid() {
      Object ref = this.udid_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.udid_ = s;
      }
      return s;
    }

    public final boolean hasOaid()
    {
      return (this.bitField0_ & 0x4000000) != 0;
    }

    public final String getOaid() {
      Object ref = this.oaid_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.oaid_ = s;
      }
      return s;
    }

    public final boolean hasOsName()
    {
      return (this.bitField0_ & 0x8000000) != 0;
    }

    public final String getOsName() {
      Object ref = this.osName_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.osName_ = s;
      }
      return s;
    }

    public final boolean hasAppChannel()
    {
      return (this.bitField0_ & 0x10000000) != 0;
    }

    public final String getAppChannel() {
      Object ref = this.appChannel_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.appChannel_ = s;
      }
      return s;
    }

    public final boolean hasClickIdSource()
    {
      return (this.bitField0_ & 0x20000000) != 0;
    }

    public final String getClickIdSource() {
      Object ref = this.clickIdSource_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.clickIdSource_ = s;
      }
      return s;
    }

    public final boolean hasClickIdNature()
    {
      return (this.bitField0_ & 0x40000000) != 0;
    }

    public final String getClickIdNature() {
      Object ref = this.clickIdNature_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.clickIdNature_ = s;
      }
      return s;
    }

    @Override
    public final boolean isInitialized()
    {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      this.memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
      throws IOException
    {
      if ((this.bitField0_ & 0x1) != 0)
        GeneratedMessageV3.writeString(output, 1, this.appPackage_);
      if ((this.bitField0_ & 0x2) != 0)
        GeneratedMessageV3.writeString(output, 2, this.appVersion_);
      if ((this.bitField0_ & 0x4) != 0)
        GeneratedMessageV3.writeString(output, 3, this.deviceName_);
      if ((this.bitField0_ & 0x8) != 0)
        GeneratedMessageV3.writeString(output, 4, this.deviceModel_);
      if ((this.bitField0_ & 0x10) != 0)
        GeneratedMessageV3.writeString(output, 5, this.model_);
      if ((this.bitField0_ & 0x20) != 0)
        GeneratedMessageV3.writeString(output, 6, this.bootTimeSec_);
      if ((this.bitField0_ & 0x40) != 0)
        GeneratedMessageV3.writeString(output, 7, this.systemVersion_);
      if ((this.bitField0_ & 0x80) != 0)
        GeneratedMessageV3.writeString(output, 8, this.memory_);
      if ((this.bitField0_ & 0x100) != 0)
        GeneratedMessageV3.writeString(output, 9, this.disk_);
      if ((this.bitField0_ & 0x200) != 0)
        GeneratedMessageV3.writeString(output, 10, this.deviceMntId_);
      if ((this.bitField0_ & 0x400) != 0)
        GeneratedMessageV3.writeString(output, 11, this.deviceInitTime_);
      if ((this.bitField0_ & 0x800) != 0)
        GeneratedMessageV3.writeString(output, 12, this.sysFileTime_);
      if ((this.bitField0_ & 0x1000) != 0)
        GeneratedMessageV3.writeString(output, 13, this.clientTun_);
      if ((this.bitField0_ & 0x2000) != 0)
        GeneratedMessageV3.writeString(output, 14, this.clientAnpi_);
      if ((this.bitField0_ & 0x4000) != 0)
        GeneratedMessageV3.writeString(output, 15, this.userAgent_);
      if ((this.bitField0_ & 0x8000) != 0)
        GeneratedMessageV3.writeString(output, 16, this.ipv4_);
      if ((this.bitField0_ & 0x10000) != 0)
        GeneratedMessageV3.writeString(output, 17, this.ipv6_);
      if ((this.bitField0_ & 0x20000) != 0)
        GeneratedMessageV3.writeString(output, 18, this.clickId_);
      if ((this.bitField0_ & 0x40000) != 0)
        GeneratedMessageV3.writeString(output, 19, this.idfa_);
      if ((this.bitField0_ & 0x80000) != 0)
        GeneratedMessageV3.writeString(output, 20, this.idfv_);
      if ((this.bitField0_ & 0x100000) != 0)
        GeneratedMessageV3.writeString(output, 21, this.sdkVersion_);
      if ((this.bitField0_ & 0x200000) != 0)
        GeneratedMessageV3.writeString(output, 22, this.deeplink_);
      if ((this.bitField0_ & 0x400000) != 0)
        GeneratedMessageV3.writeString(output, 23, this.deviceId_);
      if ((this.bitField0_ & 0x800000) != 0)
        GeneratedMessageV3.writeString(output, 24, this.openUdid_);
      if ((this.bitField0_ & 0x1000000) != 0)
        GeneratedMessageV3.writeString(output, 25, this.osVersion_);
      if ((this.bitField0_ & 0x2000000) != 0)
        GeneratedMessageV3.writeString(output, 26, this.udid_);
      if ((this.bitField0_ & 0x4000000) != 0)
        GeneratedMessageV3.writeString(output, 27, this.oaid_);
      if ((this.bitField0_ & 0x8000000) != 0)
        GeneratedMessageV3.writeString(output, 28, this.osName_);
      if ((this.bitField0_ & 0x10000000) != 0)
        GeneratedMessageV3.writeString(output, 29, this.appChannel_);
      if ((this.bitField0_ & 0x20000000) != 0)
        GeneratedMessageV3.writeString(output, 30, this.clickIdSource_);
      if ((this.bitField0_ & 0x40000000) != 0)
        GeneratedMessageV3.writeString(output, 31, this.clickIdNature_);
      this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize()
    {
      int size = this.memoizedSize;
      if (size != -1) return size;

      size = 0;
      if ((this.bitField0_ & 0x1) != 0)
        size += GeneratedMessageV3.computeStringSize(1, this.appPackage_);
      if ((this.bitField0_ & 0x2) != 0)
        size += GeneratedMessageV3.computeStringSize(2, this.appVersion_);
      if ((this.bitField0_ & 0x4) != 0)
        size += GeneratedMessageV3.computeStringSize(3, this.deviceName_);
      if ((this.bitField0_ & 0x8) != 0)
        size += GeneratedMessageV3.computeStringSize(4, this.deviceModel_);
      if ((this.bitField0_ & 0x10) != 0)
        size += GeneratedMessageV3.computeStringSize(5, this.model_);
      if ((this.bitField0_ & 0x20) != 0)
        size += GeneratedMessageV3.computeStringSize(6, this.bootTimeSec_);
      if ((this.bitField0_ & 0x40) != 0)
        size += GeneratedMessageV3.computeStringSize(7, this.systemVersion_);
      if ((this.bitField0_ & 0x80) != 0)
        size += GeneratedMessageV3.computeStringSize(8, this.memory_);
      if ((this.bitField0_ & 0x100) != 0)
        size += GeneratedMessageV3.computeStringSize(9, this.disk_);
      if ((this.bitField0_ & 0x200) != 0)
        size += GeneratedMessageV3.computeStringSize(10, this.deviceMntId_);
      if ((this.bitField0_ & 0x400) != 0)
        size += GeneratedMessageV3.computeStringSize(11, this.deviceInitTime_);
      if ((this.bitField0_ & 0x800) != 0)
        size += GeneratedMessageV3.computeStringSize(12, this.sysFileTime_);
      if ((this.bitField0_ & 0x1000) != 0)
        size += GeneratedMessageV3.computeStringSize(13, this.clientTun_);
      if ((this.bitField0_ & 0x2000) != 0)
        size += GeneratedMessageV3.computeStringSize(14, this.clientAnpi_);
      if ((this.bitField0_ & 0x4000) != 0)
        size += GeneratedMessageV3.computeStringSize(15, this.userAgent_);
      if ((this.bitField0_ & 0x8000) != 0)
        size += GeneratedMessageV3.computeStringSize(16, this.ipv4_);
      if ((this.bitField0_ & 0x10000) != 0)
        size += GeneratedMessageV3.computeStringSize(17, this.ipv6_);
      if ((this.bitField0_ & 0x20000) != 0)
        size += GeneratedMessageV3.computeStringSize(18, this.clickId_);
      if ((this.bitField0_ & 0x40000) != 0)
        size += GeneratedMessageV3.computeStringSize(19, this.idfa_);
      if ((this.bitField0_ & 0x80000) != 0)
        size += GeneratedMessageV3.computeStringSize(20, this.idfv_);
      if ((this.bitField0_ & 0x100000) != 0)
        size += GeneratedMessageV3.computeStringSize(21, this.sdkVersion_);
      if ((this.bitField0_ & 0x200000) != 0)
        size += GeneratedMessageV3.computeStringSize(22, this.deeplink_);
      if ((this.bitField0_ & 0x400000) != 0)
        size += GeneratedMessageV3.computeStringSize(23, this.deviceId_);
      if ((this.bitField0_ & 0x800000) != 0)
        size += GeneratedMessageV3.computeStringSize(24, this.openUdid_);
      if ((this.bitField0_ & 0x1000000) != 0)
        size += GeneratedMessageV3.computeStringSize(25, this.osVersion_);
      if ((this.bitField0_ & 0x2000000) != 0)
        size += GeneratedMessageV3.computeStringSize(26, this.udid_);
      if ((this.bitField0_ & 0x4000000) != 0)
        size += GeneratedMessageV3.computeStringSize(27, this.oaid_);
      if ((this.bitField0_ & 0x8000000) != 0)
        size += GeneratedMessageV3.computeStringSize(28, this.osName_);
      if ((this.bitField0_ & 0x10000000) != 0)
        size += GeneratedMessageV3.computeStringSize(29, this.appChannel_);
      if ((this.bitField0_ & 0x20000000) != 0)
        size += GeneratedMessageV3.computeStringSize(30, this.clickIdSource_);
      if ((this.bitField0_ & 0x40000000) != 0)
        size += GeneratedMessageV3.computeStringSize(31, this.clickIdNature_);
      size += this.unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }

    @Override
    public final boolean equals(Object obj)
    {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Header)) {
        return super.equals(obj);
      }
      Header other = (Header)obj;

      if (hasAppPackage() != other.hasAppPackage()) return false;
      if ((hasAppPackage()) && (!getAppPackage().equals(other.getAppPackage())))
        return false;
      if (hasAppVersion() != other.hasAppVersion()) return false;
      if ((hasAppVersion()) && (!getAppVersion().equals(other.getAppVersion())))
        return false;
      if (hasDeviceName() != other.hasDeviceName()) return false;
      if ((hasDeviceName()) && (!getDeviceName().equals(other.getDeviceName())))
        return false;
      if (hasDeviceModel() != other.hasDeviceModel()) return false;
      if ((hasDeviceModel()) && (!getDeviceModel().equals(other.getDeviceModel())))
        return false;
      if (hasModel() != other.hasModel()) return false;
      if ((hasModel()) && (!getModel().equals(other.getModel())))
        return false;
      if (hasBootTimeSec() != other.hasBootTimeSec()) return false;
      if ((hasBootTimeSec()) && (!getBootTimeSec().equals(other.getBootTimeSec())))
        return false;
      if (hasSystemVersion() != other.hasSystemVersion()) return false;
      if ((hasSystemVersion()) && (!getSystemVersion().equals(other.getSystemVersion())))
        return false;
      if (hasMemory() != other.hasMemory()) return false;
      if ((hasMemory()) && (!getMemory().equals(other.getMemory())))
        return false;
      if (hasDisk() != other.hasDisk()) return false;
      if ((hasDisk()) && (!getDisk().equals(other.getDisk())))
        return false;
      if (hasDeviceMntId() != other.hasDeviceMntId()) return false;
      if ((hasDeviceMntId()) && (!getDeviceMntId().equals(other.getDeviceMntId())))
        return false;
      if (hasDeviceInitTime() != other.hasDeviceInitTime()) return false;
      if ((hasDeviceInitTime()) && (!getDeviceInitTime().equals(other.getDeviceInitTime())))
        return false;
      if (hasSysFileTime() != other.hasSysFileTime()) return false;
      if ((hasSysFileTime()) && (!getSysFileTime().equals(other.getSysFileTime())))
        return false;
      if (hasClientTun() != other.hasClientTun()) return false;
      if ((hasClientTun()) && (!getClientTun().equals(other.getClientTun())))
        return false;
      if (hasClientAnpi() != other.hasClientAnpi()) return false;
      if ((hasClientAnpi()) && (!getClientAnpi().equals(other.getClientAnpi())))
        return false;
      if (hasUserAgent() != other.hasUserAgent()) return false;
      if ((hasUserAgent()) && (!getUserAgent().equals(other.getUserAgent())))
        return false;
      if (hasIpv4() != other.hasIpv4()) return false;
      if ((hasIpv4()) && (!getIpv4().equals(other.getIpv4())))
        return false;
      if (hasIpv6() != other.hasIpv6()) return false;
      if ((hasIpv6()) && (!getIpv6().equals(other.getIpv6())))
        return false;
      if (hasClickId() != other.hasClickId()) return false;
      if ((hasClickId()) && (!getClickId().equals(other.getClickId())))
        return false;
      if (hasIdfa() != other.hasIdfa()) return false;
      if ((hasIdfa()) && (!getIdfa().equals(other.getIdfa())))
        return false;
      if (hasIdfv() != other.hasIdfv()) return false;
      if ((hasIdfv()) && (!getIdfv().equals(other.getIdfv())))
        return false;
      if (hasSdkVersion() != other.hasSdkVersion()) return false;
      if ((hasSdkVersion()) && (!getSdkVersion().equals(other.getSdkVersion())))
        return false;
      if (hasDeeplink() != other.hasDeeplink()) return false;
      if ((hasDeeplink()) && (!getDeeplink().equals(other.getDeeplink())))
        return false;
      if (hasDeviceId() != other.hasDeviceId()) return false;
      if ((hasDeviceId()) && (!getDeviceId().equals(other.getDeviceId())))
        return false;
      if (hasOpenUdid() != other.hasOpenUdid()) return false;
      if ((hasOpenUdid()) && (!getOpenUdid().equals(other.getOpenUdid())))
        return false;
      if (hasOsVersion() != other.hasOsVersion()) return false;
      if ((hasOsVersion()) && (!getOsVersion().equals(other.getOsVersion())))
        return false;
      if (hasUdid() != other.hasUdid()) return false;
      if ((hasUdid()) && (!getUdid().equals(other.getUdid())))
        return false;
      if (hasOaid() != other.hasOaid()) return false;
      if ((hasOaid()) && (!getOaid().equals(other.getOaid())))
        return false;
      if (hasOsName() != other.hasOsName()) return false;
      if ((hasOsName()) && (!getOsName().equals(other.getOsName())))
        return false;
      if (hasAppChannel() != other.hasAppChannel()) return false;
      if ((hasAppChannel()) && (!getAppChannel().equals(other.getAppChannel())))
        return false;
      if (hasClickIdSource() != other.hasClickIdSource()) return false;
      if ((hasClickIdSource()) && (!getClickIdSource().equals(other.getClickIdSource())))
        return false;
      if (hasClickIdNature() != other.hasClickIdNature()) return false;
      if ((hasClickIdNature()) && (!getClickIdNature().equals(other.getClickIdNature())))
        return false;
      if (!this.unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public final int hashCode()
    {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      }
      int hash = Pb.internal_static_sdk_event_Header_descriptor.hashCode() + 779;
      if (hasAppPackage()) {
        hash = HashUtils.combine(hash, 37, 1, 53) + getAppPackage().hashCode();
      }
      if (hasAppVersion()) {
        hash = HashUtils.combine(hash, 37, 2, 53) + getAppVersion().hashCode();
      }
      if (hasDeviceName()) {
        hash = HashUtils.combine(hash, 37, 3, 53) + getDeviceName().hashCode();
      }
      if (hasDeviceModel()) {
        hash = HashUtils.combine(hash, 37, 4, 53) + getDeviceModel().hashCode();
      }
      if (hasModel()) {
        hash = HashUtils.combine(hash, 37, 5, 53) + getModel().hashCode();
      }
      if (hasBootTimeSec()) {
        hash = HashUtils.combine(hash, 37, 6, 53) + getBootTimeSec().hashCode();
      }
      if (hasSystemVersion()) {
        hash = HashUtils.combine(hash, 37, 7, 53) + getSystemVersion().hashCode();
      }
      if (hasMemory()) {
        hash = HashUtils.combine(hash, 37, 8, 53) + getMemory().hashCode();
      }
      if (hasDisk()) {
        hash = HashUtils.combine(hash, 37, 9, 53) + getDisk().hashCode();
      }
      if (hasDeviceMntId()) {
        hash = HashUtils.combine(hash, 37, 10, 53) + getDeviceMntId().hashCode();
      }
      if (hasDeviceInitTime()) {
        hash = HashUtils.combine(hash, 37, 11, 53) + getDeviceInitTime().hashCode();
      }
      if (hasSysFileTime()) {
        hash = HashUtils.combine(hash, 37, 12, 53) + getSysFileTime().hashCode();
      }
      if (hasClientTun()) {
        hash = HashUtils.combine(hash, 37, 13, 53) + getClientTun().hashCode();
      }
      if (hasClientAnpi()) {
        hash = HashUtils.combine(hash, 37, 14, 53) + getClientAnpi().hashCode();
      }
      if (hasUserAgent()) {
        hash = HashUtils.combine(hash, 37, 15, 53) + getUserAgent().hashCode();
      }
      if (hasIpv4()) {
        hash = HashUtils.combine(hash, 37, 16, 53) + getIpv4().hashCode();
      }
      if (hasIpv6()) {
        hash = HashUtils.combine(hash, 37, 17, 53) + getIpv6().hashCode();
      }
      if (hasClickId()) {
        hash = HashUtils.combine(hash, 37, 18, 53) + getClickId().hashCode();
      }
      if (hasIdfa()) {
        hash = HashUtils.combine(hash, 37, 19, 53) + getIdfa().hashCode();
      }
      if (hasIdfv()) {
        hash = HashUtils.combine(hash, 37, 20, 53) + getIdfv().hashCode();
      }
      if (hasSdkVersion()) {
        hash = HashUtils.combine(hash, 37, 21, 53) + getSdkVersion().hashCode();
      }
      if (hasDeeplink()) {
        hash = HashUtils.combine(hash, 37, 22, 53) + getDeeplink().hashCode();
      }
      if (hasDeviceId()) {
        hash = HashUtils.combine(hash, 37, 23, 53) + getDeviceId().hashCode();
      }
      if (hasOpenUdid()) {
        hash = HashUtils.combine(hash, 37, 24, 53) + getOpenUdid().hashCode();
      }
      if (hasOsVersion()) {
        hash = HashUtils.combine(hash, 37, 25, 53) + getOsVersion().hashCode();
      }
      if (hasUdid()) {
        hash = HashUtils.combine(hash, 37, 26, 53) + getUdid().hashCode();
      }
      if (hasOaid()) {
        hash = HashUtils.combine(hash, 37, 27, 53) + getOaid().hashCode();
      }
      if (hasOsName()) {
        hash = HashUtils.combine(hash, 37, 28, 53) + getOsName().hashCode();
      }
      if (hasAppChannel()) {
        hash = HashUtils.combine(hash, 37, 29, 53) + getAppChannel().hashCode();
      }
      if (hasClickIdSource()) {
        hash = HashUtils.combine(hash, 37, 30, 53) + getClickIdSource().hashCode();
      }
      if (hasClickIdNature()) {
        hash = HashUtils.combine(hash, 37, 31, 53) + getClickIdNature().hashCode();
      }
      hash = hash * 29 + this.unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

    @Override
    public final Message.Builder newBuilderForType() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Builder toBuilder()
    {
      Builder builder;
      if (this == DEFAULT_INSTANCE) {
        builder = new Builder();
      } else {
        builder = new Builder();
        builder.mergeFrom(this);
      }
      return builder;
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
    {
      Builder builder = new Builder(parent);
      builder.appPackage_ = "";
      builder.appVersion_ = "";
      builder.deviceName_ = "";
      builder.deviceModel_ = "";
      builder.model_ = "";
      builder.bootTimeSec_ = "";
      builder.systemVersion_ = "";
      builder.memory_ = "";
      builder.disk_ = "";
      builder.deviceMntId_ = "";
      builder.deviceInitTime_ = "";
      builder.sysFileTime_ = "";
      builder.clientTun_ = "";
      builder.clientAnpi_ = "";
      builder.userAgent_ = "";
      builder.ipv4_ = "";
      builder.ipv6_ = "";
      builder.clickId_ = "";
      builder.idfa_ = "";
      builder.idfv_ = "";
      builder.sdkVersion_ = "";
      builder.deeplink_ = "";
      builder.deviceId_ = "";
      builder.openUdid_ = "";
      builder.osVersion_ = "";
      builder.udid_ = "";
      builder.oaid_ = "";
      builder.osName_ = "";
      builder.appChannel_ = "";
      builder.clickIdSource_ = "";
      builder.clickIdNature_ = "";
      return builder;
    }

    @Override
    public final Parser<Header> getParserForType()
    {
      return PARSER;
    }

    @Override
    public final Message getDefaultInstanceForType()
    {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageV3.Builder
      implements Pb.HeaderOrBuilder
    {
      public int bitField0_;
      public Serializable appPackage_;
      public Serializable appVersion_;
      public Serializable deviceName_;
      public Serializable deviceModel_;
      public Serializable model_;
      public Serializable bootTimeSec_;
      public Serializable systemVersion_;
      public Serializable memory_;
      public Serializable disk_;
      public Serializable deviceMntId_;
      public Serializable deviceInitTime_;
      public Serializable sysFileTime_;
      public Serializable clientTun_;
      public Serializable clientAnpi_;
      public Serializable userAgent_;
      public Serializable ipv4_;
      public Serializable ipv6_;
      public Serializable clickId_;
      public Serializable idfa_;
      public Serializable idfv_;
      public Serializable sdkVersion_;
      public Serializable deeplink_;
      public Serializable deviceId_;
      public Serializable openUdid_;
      public Serializable osVersion_;
      public Serializable udid_;
      public Serializable oaid_;
      public Serializable osName_;
      public Serializable appChannel_;
      public Serializable clickIdSource_;
      public Serializable clickIdNature_;

      @Override
      public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Pb.internal_static_sdk_event_Header_fieldAccessorTable.ensureFieldAccessorsInitialized(Pb.Header.class, Builder.class);
      }

      public Builder() {
        this.appPackage_ = "";
        this.appVersion_ = "";
        this.deviceName_ = "";
        this.deviceModel_ = "";
        this.model_ = "";
        this.bootTimeSec_ = "";
        this.systemVersion_ = "";
        this.memory_ = "";
        this.disk_ = "";
        this.deviceMntId_ = "";
        this.deviceInitTime_ = "";
        this.sysFileTime_ = "";
        this.clientTun_ = "";
        this.clientAnpi_ = "";
        this.userAgent_ = "";
        this.ipv4_ = "";
        this.ipv6_ = "";
        this.clickId_ = "";
        this.idfa_ = "";
        this.idfv_ = "";
        this.sdkVersion_ = "";
        this.deeplink_ = "";
        this.deviceId_ = "";
        this.openUdid_ = "";
        this.osVersion_ = "";
        this.udid_ = "";
        this.oaid_ = "";
        this.osName_ = "";
        this.appChannel_ = "";
        this.clickIdSource_ = "";
        this.clickIdNature_ = "";
        int appChannelFieldNumber = Pb.Header.APP_CHANNEL_FIELD_NUMBER;
      }

      public Builder(GeneratedMessageV3.BuilderParent parent)
      {
        super(parent);
      }

      @Override
      public final GeneratedMessageV3.Builder clear()
      {
        resetFields();
        return this;
      }

      public final void resetFields() {
        super.clear();
        this.appPackage_ = "";
        this.appVersion_ = "";
        this.deviceName_ = "";
        this.deviceModel_ = "";
        this.model_ = "";
        this.bootTimeSec_ = "";
        this.systemVersion_ = "";
        this.memory_ = "";
        this.disk_ = "";
        this.deviceMntId_ = "";
        this.deviceInitTime_ = "";
        this.sysFileTime_ = "";
        this.clientTun_ = "";
        this.clientAnpi_ = "";
        this.userAgent_ = "";
        this.ipv4_ = "";
        this.ipv6_ = "";
        this.clickId_ = "";
        this.idfa_ = "";
        this.idfv_ = "";
        this.sdkVersion_ = "";
        this.deeplink_ = "";
        this.deviceId_ = "";
        this.openUdid_ = "";
        this.osVersion_ = "";
        this.udid_ = "";
        this.oaid_ = "";
        this.osName_ = "";
        this.appChannel_ = "";
        this.clickIdSource_ = "";
        this.clickIdNature_ = "";
        // clears the presence bits of all 31 fields
        this.bitField0_ &= 0x80000000;
      }

      @Override
      public final Descriptors.Descriptor getDescriptorForType() {
        return Pb.internal_static_sdk_event_Header_descriptor;
      }

      @Override
      public final Message getDefaultInstanceForType()
      {
        return Pb.Header.DEFAULT_INSTANCE;
      }

      @Override
      public final Message build() {
        Pb.Header result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final Pb.Header buildPartial()
      {
        Pb.Header result = new Pb.Header(this);
        result.memoizedIsInitialized = -1;
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x1) != 0) {
          to_bitField0_ |= 1;
        }
        result.appPackage_ = this.appPackage_;
        if ((from_bitField0_ & 0x2) != 0) {
          to_bitField0_ |= 2;
        }
        result.appVersion_ = this.appVersion_;
        if ((from_bitField0_ & 0x4) != 0) {
          to_bitField0_ |= 4;
        }
        result.deviceName_ = this.deviceName_;
        if ((from_bitField0_ & 0x8) != 0) {
          to_bitField0_ |= 8;
        }
        result.deviceModel_ = this.deviceModel_;
        if ((from_bitField0_ & 0x10) != 0) {
          to_bitField0_ |= 16;
        }
        result.model_ = this.model_;
        if ((from_bitField0_ & 0x20) != 0) {
          to_bitField0_ |= 32;
        }
        result.bootTimeSec_ = this.bootTimeSec_;
        if ((from_bitField0_ & 0x40) != 0) {
          to_bitField0_ |= 64;
        }
        result.systemVersion_ = this.systemVersion_;
        if ((from_bitField0_ & 0x80) != 0) {
          to_bitField0_ |= 128;
        }
        result.memory_ = this.memory_;
        if ((from_bitField0_ & 0x100) != 0) {
          to_bitField0_ |= 256;
        }
        result.disk_ = this.disk_;
        if ((from_bitField0_ & 0x200) != 0) {
          to_bitField0_ |= 512;
        }
        result.deviceMntId_ = this.deviceMntId_;
        if ((from_bitField0_ & 0x400) != 0) {
          to_bitField0_ |= 1024;
        }
        result.deviceInitTime_ = this.deviceInitTime_;
        if ((from_bitField0_ & 0x800) != 0) {
          to_bitField0_ |= 2048;
        }
        result.sysFileTime_ = this.sysFileTime_;
        if ((from_bitField0_ & 0x1000) != 0) {
          to_bitField0_ |= 4096;
        }
        result.clientTun_ = this.clientTun_;
        if ((from_bitField0_ & 0x2000) != 0) {
          to_bitField0_ |= 8192;
        }
        result.clientAnpi_ = this.clientAnpi_;
        if ((from_bitField0_ & 0x4000) != 0) {
          to_bitField0_ |= 16384;
        }
        result.userAgent_ = this.userAgent_;
        if ((from_bitField0_ & 0x8000) != 0) {
          to_bitField0_ |= 32768;
        }
        result.ipv4_ = this.ipv4_;
        if ((from_bitField0_ & 0x10000) != 0) {
          to_bitField0_ |= 65536;
        }
        result.ipv6_ = this.ipv6_;
        if ((from_bitField0_ & 0x20000) != 0) {
          to_bitField0_ |= 131072;
        }
        result.clickId_ = this.clickId_;
        if ((from_bitField0_ & 0x40000) != 0) {
          to_bitField0_ |= 262144;
        }
        result.idfa_ = this.idfa_;
        if ((from_bitField0_ & 0x80000) != 0) {
          to_bitField0_ |= 524288;
        }
        result.idfv_ = this.idfv_;
        if ((from_bitField0_ & 0x100000) != 0) {
          to_bitField0_ |= 1048576;
        }
        result.sdkVersion_ = this.sdkVersion_;
        if ((from_bitField0_ & 0x200000) != 0) {
          to_bitField0_ |= 2097152;
        }
        result.deeplink_ = this.deeplink_;
        if ((from_bitField0_ & 0x400000) != 0) {
          to_bitField0_ |= 4194304;
        }
        result.deviceId_ = this.deviceId_;
        if ((from_bitField0_ & 0x800000) != 0) {
          to_bitField0_ |= 8388608;
        }
        result.openUdid_ = this.openUdid_;
        if ((from_bitField0_ & 0x1000000) != 0) {
          to_bitField0_ |= 16777216;
        }
        result.osVersion_ = this.osVersion_;
        if ((from_bitField0_ & 0x2000000) != 0) {
          to_bitField0_ |= 33554432;
        }
        result.udid_ = this.udid_;
        if ((from_bitField0_ & 0x4000000) != 0) {
          to_bitField0_ |= 67108864;
        }
        result.oaid_ = this.oaid_;
        if ((from_bitField0_ & 0x8000000) != 0) {
          to_bitField0_ |= 134217728;
        }
        result.osName_ = this.osName_;
        if ((from_bitField0_ & 0x10000000) != 0) {
          to_bitField0_ |= 268435456;
        }
        result.appChannel_ = this.appChannel_;
        if ((from_bitField0_ & 0x20000000) != 0) {
          to_bitField0_ |= 536870912;
        }
        result.clickIdSource_ = this.clickIdSource_;
        if ((from_bitField0_ & 0x40000000) != 0) {
          to_bitField0_ |= 1073741824;
        }
        result.clickIdNature_ = this.clickIdNature_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public final GeneratedMessageV3.Builder clone()
      {
        return (Builder)super.clone();
      }

      @Override
      public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (Builder)super.setField(field, value);
      }

      @Override
      public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (Builder)super.clearField(field);
      }

      @Override
      public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (Builder)super.clearOneof(oneof);
      }

      @Override
      public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (Builder)super.setRepeatedField(field, index, value);
      }

      @Override
      public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (Builder)super.addRepeatedField(field, value);
      }

      @Override
      public final AbstractMessage.Builder mergeFrom(Message other) {
        if ((other instanceof Pb.Header)) {
          mergeFrom((Pb.Header)other);
        } else {
          super.mergeFrom(other);
        }
        return this;
      }

      @Override
      public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        parseAndMerge(input, extensionRegistry);
        return this;
      }

      public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        Pb.Header unfinished = null;
        Pb.Header parsed;
        try {
          try {
            parsed = Pb.Header.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            unfinished = (Pb.Header)e.getUnfinishedMessage();
            throw e.unwrapIOException();
          }
        } catch (Throwable e) {
          if (unfinished != null) {
            mergeFrom(unfinished);
          }
          throw e;
        }
        if (parsed != null) {
          mergeFrom(parsed);
        }
      }

      public final void mergeFrom(Pb.Header other) {
        if (other == Pb.Header.DEFAULT_INSTANCE) return;
        if (other.hasAppPackage()) {
          this.bitField0_ |= 1;
          this.appPackage_ = other.appPackage_;
          onChanged();
        }
        if (other.hasAppVersion()) {
          this.bitField0_ |= 2;
          this.appVersion_ = other.appVersion_;
          onChanged();
        }
        if (other.hasDeviceName()) {
          this.bitField0_ |= 4;
          this.deviceName_ = other.deviceName_;
          onChanged();
        }
        if (other.hasDeviceModel()) {
          this.bitField0_ |= 8;
          this.deviceModel_ = other.deviceModel_;
          onChanged();
        }
        if (other.hasModel()) {
          this.bitField0_ |= 16;
          this.model_ = other.model_;
          onChanged();
        }
        if (other.hasBootTimeSec()) {
          this.bitField0_ |= 32;
          this.bootTimeSec_ = other.bootTimeSec_;
          onChanged();
        }
        if (other.hasSystemVersion()) {
          this.bitField0_ |= 64;
          this.systemVersion_ = other.systemVersion_;
          onChanged();
        }
        if (other.hasMemory()) {
          this.bitField0_ |= 128;
          this.memory_ = other.memory_;
          onChanged();
        }
        if (other.hasDisk()) {
          this.bitField0_ |= 256;
          this.disk_ = other.disk_;
          onChanged();
        }
        if (other.hasDeviceMntId()) {
          this.bitField0_ |= 512;
          this.deviceMntId_ = other.deviceMntId_;
          onChanged();
        }
        if (other.hasDeviceInitTime()) {
          this.bitField0_ |= 1024;
          this.deviceInitTime_ = other.deviceInitTime_;
          onChanged();
        }
        if (other.hasSysFileTime()) {
          this.bitField0_ |= 2048;
          this.sysFileTime_ = other.sysFileTime_;
          onChanged();
        }
        if (other.hasClientTun()) {
          this.bitField0_ |= 4096;
          this.clientTun_ = other.clientTun_;
          onChanged();
        }
        if (other.hasClientAnpi()) {
          this.bitField0_ |= 8192;
          this.clientAnpi_ = other.clientAnpi_;
          onChanged();
        }
        if (other.hasUserAgent()) {
          this.bitField0_ |= 16384;
          this.userAgent_ = other.userAgent_;
          onChanged();
        }
        if (other.hasIpv4()) {
          this.bitField0_ |= 32768;
          this.ipv4_ = other.ipv4_;
          onChanged();
        }
        if (other.hasIpv6()) {
          this.bitField0_ |= 65536;
          this.ipv6_ = other.ipv6_;
          onChanged();
        }
        if (other.hasClickId()) {
          this.bitField0_ |= 131072;
          this.clickId_ = other.clickId_;
          onChanged();
        }
        if (other.hasIdfa()) {
          this.bitField0_ |= 262144;
          this.idfa_ = other.idfa_;
          onChanged();
        }
        if (other.hasIdfv()) {
          this.bitField0_ |= 524288;
          this.idfv_ = other.idfv_;
          onChanged();
        }
        if (other.hasSdkVersion()) {
          this.bitField0_ |= 1048576;
          this.sdkVersion_ = other.sdkVersion_;
          onChanged();
        }
        if (other.hasDeeplink()) {
          this.bitField0_ |= 2097152;
          this.deeplink_ = other.deeplink_;
          onChanged();
        }
        if (other.hasDeviceId()) {
          this.bitField0_ |= 4194304;
          this.deviceId_ = other.deviceId_;
          onChanged();
        }
        if (other.hasOpenUdid()) {
          this.bitField0_ |= 8388608;
          this.openUdid_ = other.openUdid_;
          onChanged();
        }
        if (other.hasOsVersion()) {
          this.bitField0_ |= 16777216;
          this.osVersion_ = other.osVersion_;
          onChanged();
        }
        if (other.hasUdid()) {
          this.bitField0_ |= 33554432;
          this.udid_ = other.udid_;
          onChanged();
        }
        if (other.hasOaid()) {
          this.bitField0_ |= 67108864;
          this.oaid_ = other.oaid_;
          onChanged();
        }
        if (other.hasOsName()) {
          this.bitField0_ |= 134217728;
          this.osName_ = other.osName_;
          onChanged();
        }
        if (other.hasAppChannel()) {
          this.bitField0_ |= 268435456;
          this.appChannel_ = other.appChannel_;
          onChanged();
        }
        if (other.hasClickIdSource()) {
          this.bitField0_ |= 536870912;
          this.clickIdSource_ = other.clickIdSource_;
          onChanged();
        }
        if (other.hasClickIdNature()) {
          this.bitField0_ |= 1073741824;
          this.clickIdNature_ = other.clickIdNature_;
          onChanged();
        }
        super.mergeUnknownFields(other.unknownFields);
        onChanged();
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields)
      {
        return (Builder)super.setUnknownFields(unknownFields);
      }

      @Override
      public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (Builder)super.mergeUnknownFields(unknownFields);
      }
    }
  }

  public static final class User extends GeneratedMessageV3 implements Pb.UserOrBuilder
  {
    public static final int USER_UNIQUE_ID_FIELD_NUMBER = 1;
    public static final int USER_ID_FIELD_NUMBER = 2;
    public static final User DEFAULT_INSTANCE = new User();
    @Deprecated
    public static final Parser<User> PARSER = new AbstractParser() {
      @Override
      public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        return new User(input, extensionRegistry);
      }
    };
    public byte memoizedIsInitialized;
    public volatile Serializable userUniqueId_;
    public volatile Serializable userId_;
    public int bitField0_;

    public User()
    {
      this.memoizedIsInitialized = -1;
      this.userUniqueId_ = "";
      this.userId_ = "";
    }

    public User(GeneratedMessageV3.Builder builder)
    {
      super(builder);
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused)
    {
      return new User();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    public User(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try
      {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
          case 0:
            done = true;
            break;
          default:
            if (parseUnknownField(input, unknownFields, extensionRegistry, tag))
              continue;
            done = true; break;
          case 10: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 1;
            this.userUniqueId_ = bs;
            break;
          }
          case 18: {
            ByteString bs = input.readBytes();
            this.bitField0_ |= 2;
            this.userId_ = bs;
            break;
          }
          }
        }
      }
      catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
    {
      return Pb.internal_static_sdk_event_User_fieldAccessorTable.ensureFieldAccessorsInitialized(User.class, Builder.class);
    }

    public final boolean hasUserUniqueId()
    {
      return (this.bitField0_ & 0x1) != 0;
    }

    public final String getUserUniqueId() {
      Object ref = this.userUniqueId_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.userUniqueId_ = s;
      }
      return s;
    }

    public final boolean hasUserId()
    {
      return (this.bitField0_ & 0x2) != 0;
    }

    public final String getUserId() {
      Object ref = this.userId_;
      if ((ref instanceof String)) return (String)ref;

      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.userId_ = s;
      }
      return s;
    }

    @Override
    public final boolean isInitialized()
    {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      this.memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
      throws IOException
    {
      if ((this.bitField0_ & 0x1) != 0)
        GeneratedMessageV3.writeString(output, 1, this.userUniqueId_);
      if ((this.bitField0_ & 0x2) != 0)
        GeneratedMessageV3.writeString(output, 2, this.userId_);
      this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize()
    {
      int size = this.memoizedSize;
      if (size != -1) return size;

      size = 0;
      if ((this.bitField0_ & 0x1) != 0) {
        size += GeneratedMessageV3.computeStringSize(1, this.userUniqueId_);
      }
      if ((this.bitField0_ & 0x2) != 0) {
        size += GeneratedMessageV3.computeStringSize(2, this.userId_);
      }
      size += this.unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }

    @Override
    public final boolean equals(Object obj)
    {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof User)) {
        return super.equals(obj);
      }
      User other = (User)obj;

      if (hasUserUniqueId() != other.hasUserUniqueId()) return false;
      if ((hasUserUniqueId()) && (!getUserUniqueId().equals(other.getUserUniqueId())))
        return false;
      if (hasUserId() != other.hasUserId()) return false;
      if ((hasUserId()) && (!getUserId().equals(other.getUserId())))
        return false;
      if (!this.unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public final int hashCode()
    {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      }
      int hash = Pb.internal_static_sdk_event_User_descriptor.hashCode() + 779;
      if (hasUserUniqueId()) {
        hash = HashUtils.combine(hash, 37, 1, 53) + getUserUniqueId().hashCode();
      }
      if (hasUserId()) {
        hash = HashUtils.combine(hash, 37, 2, 53) + getUserId().hashCode();
      }
      hash = hash * 29 + this.unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

    @Override
    public final Message.Builder newBuilderForType() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Builder toBuilder()
    {
      Builder builder;
      if (this == DEFAULT_INSTANCE) {
        builder = new Builder();
      } else {
        builder = new Builder();
        builder.mergeFrom(this);
      }
      return builder;
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
    {
      Builder builder = new Builder(parent);
      builder.userUniqueId_ = "";
      builder.userId_ = "";
      return builder;
    }

    @Override
    public final Parser<User> getParserForType()
    {
      return PARSER;
    }

    @Override
    public final Message getDefaultInstanceForType()
    {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageV3.Builder
      implements Pb.UserOrBuilder
    {
      public int bitField0_;
      public Serializable userUniqueId_;
      public Serializable userId_;

      @Override
      public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Pb.internal_static_sdk_event_User_fieldAccessorTable.ensureFieldAccessorsInitialized(Pb.User.class, Builder.class);
      }

      public Builder() {
        this.userUniqueId_ = "";
        this.userId_ = "";
        Pb.User defaultInstance = Pb.User.DEFAULT_INSTANCE;
      }

      public Builder(GeneratedMessageV3.BuilderParent parent)
      {
        super(parent);
      }

      @Override
      public final GeneratedMessageV3.Builder clear()
      {
        resetFields();
        return this;
      }

      public final void resetFields() {
        super.clear();
        this.userUniqueId_ = "";
        this.userId_ = "";
        this.bitField0_ &= ~3;
      }

      @Override
      public final Descriptors.Descriptor getDescriptorForType() {
        return Pb.internal_static_sdk_event_User_descriptor;
      }

      @Override
      public final Message getDefaultInstanceForType()
      {
        return Pb.User.DEFAULT_INSTANCE;
      }

      @Override
      public final Message build() {
        Pb.User result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final Pb.User buildPartial()
      {
        Pb.User result = new Pb.User(this);
        result.memoizedIsInitialized = -1;
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x1) != 0) {
          to_bitField0_ |= 1;
        }
        result.userUniqueId_ = this.userUniqueId_;
        if ((from_bitField0_ & 0x2) != 0) {
          to_bitField0_ |= 2;
        }
        result.userId_ = this.userId_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public final GeneratedMessageV3.Builder clone()
      {
        return (Builder)super.clone();
      }

      @Override
      public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (Builder)super.setField(field, value);
      }

      @Override
      public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (Builder)super.clearField(field);
      }

      @Override
      public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (Builder)super.clearOneof(oneof);
      }

      @Override
      public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (Builder)super.setRepeatedField(field, index, value);
      }

      @Override
      public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (Builder)super.addRepeatedField(field, value);
      }

      @Override
      public final AbstractMessage.Builder mergeFrom(Message other) {
        if ((other instanceof Pb.User)) {
          mergeFrom((Pb.User)other);
        } else {
          super.mergeFrom(other);
        }
        return this;
      }

      @Override
      public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        parseAndMerge(input, extensionRegistry);
        return this;
      }

      public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        Pb.User unfinished = null;
        Pb.User parsed;
        try {
          try {
            parsed = Pb.User.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            unfinished = (Pb.User)e.getUnfinishedMessage();
            throw e.unwrapIOException();
          }
        } catch (Throwable e) {
          if (unfinished != null) {
            mergeFrom(unfinished);
          }
          throw e;
        }
        if (parsed != null) {
          mergeFrom(parsed);
        }
      }

      public final void mergeFrom(Pb.User other) {
        if (other == Pb.User.DEFAULT_INSTANCE) return;
        if (other.hasUserUniqueId()) {
          this.bitField0_ |= 1;
          this.userUniqueId_ = other.userUniqueId_;
          onChanged();
        }
        if (other.hasUserId()) {
          this.bitField0_ |= 2;
          this.userId_ = other.userId_;
          onChanged();
        }
        super.mergeUnknownFields(other.unknownFields);
        onChanged();
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields)
      {
        return (Builder)super.setUnknownFields(unknownFields);
      }

      @Override
      public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (Builder)super.mergeUnknownFields(unknownFields);
      }
    }
  }
}
