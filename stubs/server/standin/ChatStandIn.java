// Stand-in for the app's Netty chat server. TCP frames, big-endian:
// int32 magic 8899 | int8 command | int32 length | UTF-8 JSON, as com.lanrerio.netty's
// PackageSpliter / PacketCodecHandler read and write them. Commands: 1 heartbeat (ignored), 2 bind
// (answered -2), 3/4/5 class / family / principal messages (stored in the shared Store with an id
// and a time, pushed as -3/-4/-5 MessageInfo to the sender, with its version, and to the other bound
// members; a guardian's class message is refused while the class or a child of theirs is muted),
// 8/9 read marks, 10/11/12 history pages answered -10/-11/-12 {list, minId}. Replies carry the bean
// itself as the JSON body (no envelope). It binds to 127.0.0.1 only.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.util.AttributeKey;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ChatStandIn {
    public static final int MAGIC = 8899;

    /** What a channel said in its bind packet (cmd 2). */
    public static class Session {
        public int userId;
        public int schoolId;
        public String userFlag = "";
        public List<Integer> classIds = new ArrayList<>();
    }

    private static final AttributeKey<Session> SESSION = AttributeKey.valueOf("standin.session");
    private static final Gson GSON = new Gson();

    private final Store store;
    private final Map<Channel, Session> bound = new ConcurrentHashMap<>();
    private EventLoopGroup boss;
    private EventLoopGroup workers;
    private Channel serverChannel;

    public ChatStandIn(Store store) {
        this.store = store;
    }

    /** Starts on 127.0.0.1:port (0 = a free port) and returns the bound port. */
    public int start(int port) throws InterruptedException {
        boss = new NioEventLoopGroup(1);
        workers = new NioEventLoopGroup(2);
        ServerBootstrap b = new ServerBootstrap()
                .group(boss, workers)
                .channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new LengthFieldBasedFrameDecoder(Integer.MAX_VALUE, 5, 4));
                        ch.pipeline().addLast(new FrameHandler());
                    }
                });
        serverChannel = b.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port)).sync().channel();
        return ((InetSocketAddress) serverChannel.localAddress()).getPort();
    }

    public void stop() {
        if (serverChannel != null) serverChannel.close().syncUninterruptibly();
        for (Channel ch : bound.keySet()) ch.close();
        if (workers != null) workers.shutdownGracefully(0, 1, java.util.concurrent.TimeUnit.SECONDS).syncUninterruptibly();
        if (boss != null) boss.shutdownGracefully(0, 1, java.util.concurrent.TimeUnit.SECONDS).syncUninterruptibly();
    }

    /** Encodes one frame: magic, command, length, UTF-8 JSON. */
    public static ByteBuf frame(int command, JsonElement body) {
        byte[] json = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ByteBuf buf = Unpooled.buffer(9 + json.length);
        buf.writeInt(MAGIC);
        buf.writeByte(command);
        buf.writeInt(json.length);
        buf.writeBytes(json);
        return buf;
    }

    private class FrameHandler extends SimpleChannelInboundHandler<ByteBuf> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, ByteBuf msg) {
            msg.skipBytes(4); // magic (not checked, as the client does not check it either)
            int command = msg.readByte();
            int length = msg.readInt();
            byte[] bytes = new byte[Math.min(length, msg.readableBytes())];
            msg.readBytes(bytes);
            JsonObject body;
            try {
                JsonElement e = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
                body = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                System.out.println("[stand-in chat] bad JSON for command " + command);
                return;
            }
            synchronized (store) {
                handle(ctx.channel(), command, body);
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            bound.remove(ctx.channel());
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            System.out.println("[stand-in chat] " + cause);
            ctx.close();
        }
    }

    private void handle(Channel ch, int command, JsonObject body) {
        switch (command) {
            case 1:
                return; // heartbeat
            case 2:
                bind(ch, body);
                return;
            case 3:
            case 4:
            case 5:
                chat(ch, command, body);
                return;
            case 8: {
                Session s = ch.attr(SESSION).get();
                if (s != null) {
                    store.markRead(Store.classReadKey(s.userId, Json.integer(body, "classId", 0)),
                            Json.integer(body, "dialogueId", 0));
                }
                return;
            }
            case 9: {
                Session s = ch.attr(SESSION).get();
                if (s != null) {
                    String target = Json.str(body, "dialogueTarget");
                    store.markRead(Store.studentReadKey(s.userId, Json.integer(body, "studentId", 0),
                            target == null ? "00" : target), Json.integer(body, "dialogueId", 0));
                }
                return;
            }
            case 10:
            case 11:
            case 12:
                history(ch, command, body);
                return;
            default:
                System.out.println("[stand-in chat] ignored command " + command);
        }
    }

    private void bind(Channel ch, JsonObject body) {
        Session s = new Session();
        JsonElement li = body.get("loginInfo");
        JsonObject info = li != null && li.isJsonObject() ? li.getAsJsonObject() : body;
        s.userId = Json.integer(info, "userId", 0);
        s.schoolId = Json.integer(info, "schoolId", 0);
        String flag = Json.str(info, "userFlag");
        s.userFlag = flag == null ? "" : flag;
        s.classIds = Json.intList(body, "classIds", "classId");
        if (s.classIds.isEmpty()) {
            Store.Staff staff = store.staff.get(s.userId);
            if (staff != null) for (Store.SchoolClass c : store.classesOf(staff)) s.classIds.add(c.classId);
        }
        ch.attr(SESSION).set(s);
        bound.put(ch, s);
        ch.writeAndFlush(frame(-2, new JsonObject()));
    }

    private void chat(Channel ch, int command, JsonObject body) {
        Session s = ch.attr(SESSION).get();
        if (s == null) {
            System.out.println("[stand-in chat] message from an unbound channel dropped");
            return;
        }
        Store.ChatMessage m = new Store.ChatMessage();
        m.dialogueTarget = command == 3 ? "" : command == 4 ? "00" : "01";
        m.classId = Json.integer(body, "classId", 0);
        m.studentId = command == 3 ? 0 : Json.integer(body, "studentId", 0);
        Store.Student st = store.students.get(m.studentId);
        if (st != null) {
            m.studentName = st.studentName;
            if (m.classId == 0) m.classId = st.classId;
        } else if (command != 3) {
            String name = Json.str(body, "studentName");
            m.studentName = name == null ? "" : name;
        }
        m.senderId = s.userId;
        m.senderFlag = s.userFlag;
        Store.Staff staff = store.staff.get(s.userId);
        Store.Guardian guardian = "00".equals(s.userFlag) ? store.guardians.get(s.userId) : null;
        String issueName = Json.str(body, "issueUserName");
        if (guardian != null) {
            m.senderName = Json.isEmpty(issueName) ? guardian.userName : issueName;
            m.patriarchName = m.senderName;
            m.headImg = guardian.headImg;
        } else {
            m.senderName = !Json.isEmpty(issueName) ? issueName : staff != null ? staff.userName : "";
            m.headImg = staff != null ? staff.headImg : "";
        }
        String type = Json.str(body, "contentType");
        m.contentType = Json.isEmpty(type) ? "00" : type;
        String content = Json.str(body, "chatContent");
        m.chatContent = content == null ? "" : content;
        m.voiceDuration = Json.integer(body, "voiceDuration", 0);
        m.imgWidth = Json.integer(body, "imgWidth", 0);
        m.imgHeight = Json.integer(body, "imgHeight", 0);
        m.version = Json.str(body, "version");
        if (command == 3 && "00".equals(s.userFlag) && silenced(s.userId, m.classId)) {
            System.out.println("[stand-in chat] message of a muted guardian refused");
            return;
        }
        store.addChatMessage(m);
        // The sender has read its own message.
        if (command == 3) store.markRead(Store.classReadKey(s.userId, m.classId), m.dialogueId);
        else store.markRead(Store.studentReadKey(s.userId, m.studentId, m.dialogueTarget), m.dialogueId);

        JsonObject info = Views.messageInfo(m);
        for (Map.Entry<Channel, Session> e : bound.entrySet()) {
            Channel other = e.getKey();
            if (other == ch || receives(e.getValue(), m)) other.writeAndFlush(frame(-command, info));
        }
    }

    /** Whether the class chat is muted for the guardian: the whole class, or a child of theirs in it (ChatRoutes' silence). */
    private boolean silenced(int guardianId, int classId) {
        if ("01".equals(store.classSilent.get(classId))) return true;
        for (Store.Student st : store.studentsOfClass(classId)) {
            if (store.isGuardianOf(guardianId, st.studentId) && "01".equals(store.studentSilent.get(st.studentId))) return true;
        }
        return false;
    }

    /** Whether a bound member gets the push of message m (the sender always does). */
    private boolean receives(Session s, Store.ChatMessage m) {
        if (m.dialogueTarget.isEmpty()) {
            if (s.classIds.contains(m.classId)) return true;
            for (Store.Student st : store.studentsOfClass(m.classId)) {
                if (store.isGuardianOf(s.userId, st.studentId) && "00".equals(s.userFlag)) return true;
            }
            return false;
        }
        if ("00".equals(s.userFlag)) return store.isGuardianOf(s.userId, m.studentId);
        if (s.classIds.contains(m.classId)) return true;
        if ("01".equals(m.dialogueTarget)) {
            Store.Staff staff = store.staff.get(s.userId);
            Store.Student st = store.students.get(m.studentId);
            return staff != null && st != null && staff.currentSchoolId == st.schoolId
                    && ("00".equals(staff.positionType) || "01".equals(staff.adminType));
        }
        return false;
    }

    private void history(Channel ch, int command, JsonObject body) {
        String target = command == 10 ? "" : command == 11 ? "00" : "01";
        int minId = Json.integer(body, "minId", 0);
        int length = Json.integer(body, "length", 15);
        List<Store.ChatMessage> page = store.historyPage(target, Json.integer(body, "classId", 0),
                Json.integer(body, "studentId", 0), minId, length);
        JsonArray list = new JsonArray();
        for (Store.ChatMessage m : page) list.add(Views.messageInfo(m));
        // The page is oldest first, so its first id is the cursor for the next older page; an
        // empty page leaves the cursor as it was.
        int nextMin = page.isEmpty() ? minId : page.get(0).dialogueId;
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        reply.addProperty("minId", nextMin);
        ch.writeAndFlush(frame(-command, reply));
    }
}
