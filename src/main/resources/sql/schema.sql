-- 建表语句与初始数据（每次启动时执行，已存在的表和数据保持不变）

-- 部门表（ji_bie 2 为油站，油站的余额、打印、退款、支付通道设置与图片都存于此表）
CREATE TABLE IF NOT EXISTS sys_dept (
  dept_id              BIGINT       NOT NULL AUTO_INCREMENT COMMENT '部门id',
  parent_id            BIGINT       DEFAULT 0    COMMENT '父部门id',
  dept_name            VARCHAR(50)  DEFAULT ''   COMMENT '部门名称',
  ji_bie               INT          DEFAULT 0    COMMENT '级别：0平台，1集团，2油站',
  balance              DECIMAL(12,2) DEFAULT NULL COMMENT '油站余额',
  print_setting        VARCHAR(1)   DEFAULT NULL COMMENT '小票打印：1顾客联，2商户联，3全部',
  ws_print_flag        VARCHAR(1)   DEFAULT NULL COMMENT '班结小票打印：1打印',
  refund_examin_status VARCHAR(1)   DEFAULT NULL COMMENT '退款审核：0未设置，1需审核',
  mno                  VARCHAR(64)  DEFAULT NULL COMMENT '随行付/汇付商户号',
  merchant_no          VARCHAR(64)  DEFAULT NULL COMMENT '扫呗商户号',
  terminal_id          VARCHAR(64)  DEFAULT NULL COMMENT '扫呗终端号',
  yun_key              VARCHAR(128) DEFAULT NULL COMMENT '扫呗令牌',
  tl_sys_id            VARCHAR(64)  DEFAULT NULL COMMENT '通联系统号',
  tl_app_id            VARCHAR(64)  DEFAULT NULL COMMENT '通联appId',
  tl_app_key           VARCHAR(128) DEFAULT NULL COMMENT '通联appKey',
  image1               VARCHAR(255) DEFAULT NULL COMMENT '油站图片1',
  image2               VARCHAR(255) DEFAULT NULL COMMENT '油站图片2',
  image3               VARCHAR(255) DEFAULT NULL COMMENT '油站图片3',
  image4               VARCHAR(255) DEFAULT NULL COMMENT '油站图片4',
  image5               VARCHAR(255) DEFAULT NULL COMMENT '油站图片5',
  PRIMARY KEY (dept_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='部门表';

-- 用户表（密码为 BCrypt）
CREATE TABLE IF NOT EXISTS sys_user (
  user_id   BIGINT       NOT NULL AUTO_INCREMENT COMMENT '用户id',
  dept_id   BIGINT       DEFAULT NULL COMMENT '部门id',
  user_name VARCHAR(30)  NOT NULL     COMMENT '用户账号',
  password  VARCHAR(100) NOT NULL     COMMENT '密码',
  PRIMARY KEY (user_id),
  UNIQUE KEY uk_user_name (user_name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='用户表';

-- 角色表（perms 为逗号分隔的权限标识）
CREATE TABLE IF NOT EXISTS sys_role (
  role_id  BIGINT        NOT NULL AUTO_INCREMENT COMMENT '角色id',
  role_key VARCHAR(100)  NOT NULL COMMENT '角色权限字符',
  perms    VARCHAR(1000) DEFAULT '' COMMENT '权限标识',
  PRIMARY KEY (role_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='角色表';

-- 用户和角色关联表
CREATE TABLE IF NOT EXISTS sys_user_role (
  user_id BIGINT NOT NULL COMMENT '用户id',
  role_id BIGINT NOT NULL COMMENT '角色id',
  PRIMARY KEY (user_id, role_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='用户和角色关联表';

-- app用户信息
CREATE TABLE IF NOT EXISTS sys_app_user_info (
  user_id            BIGINT       NOT NULL AUTO_INCREMENT COMMENT '用户id',
  user_type          VARCHAR(1)   DEFAULT NULL COMMENT '注册类型：1公众号，2小程序',
  mina_openid        VARCHAR(64)  DEFAULT NULL COMMENT '小程序openid',
  blog_openid        VARCHAR(64)  DEFAULT NULL COMMENT '公众号openid',
  mobile_phone       VARCHAR(20)  DEFAULT NULL COMMENT '手机号',
  blog_nick_name     VARCHAR(64)  DEFAULT NULL COMMENT '昵称',
  sex_flag           VARCHAR(1)   DEFAULT NULL COMMENT '性别：M男，W女',
  registe_date       DATETIME     DEFAULT NULL COMMENT '注册时间',
  blog_token         VARCHAR(255) DEFAULT NULL COMMENT '公众号token',
  mina_token         VARCHAR(255) DEFAULT NULL COMMENT '小程序token',
  blog_profile_photo VARCHAR(255) DEFAULT NULL COMMENT '头像',
  update_date        DATETIME     DEFAULT NULL COMMENT '更新时间',
  union_id           VARCHAR(64)  DEFAULT NULL COMMENT '微信UnionID',
  station_id         BIGINT       DEFAULT NULL COMMENT '油站id',
  ali_id             BIGINT       DEFAULT NULL COMMENT '支付宝id',
  PRIMARY KEY (user_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='app用户信息';

-- 支付设置
CREATE TABLE IF NOT EXISTS station_pay (
  pay_id              BIGINT       NOT NULL AUTO_INCREMENT COMMENT 'id',
  station_id          BIGINT       DEFAULT NULL COMMENT '油站id',
  station_name        VARCHAR(50)  DEFAULT NULL COMMENT '油站名称',
  card_enabled_flag   VARCHAR(1)   DEFAULT NULL COMMENT '是否启用卡',
  ws_print_flag       VARCHAR(1)   DEFAULT NULL COMMENT '微信充值打印',
  print_setting       VARCHAR(1)   DEFAULT NULL COMMENT '打印设置',
  discount_setting    VARCHAR(1)   DEFAULT NULL COMMENT '是否启用折扣',
  integral_print_flag VARCHAR(1)   DEFAULT NULL COMMENT '历史充值记录打印',
  integral_flag       VARCHAR(1)   DEFAULT NULL COMMENT '是否开启积分',
  notice              VARCHAR(500) DEFAULT NULL COMMENT '公告',
  PRIMARY KEY (pay_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='支付设置';

-- 加油站图片
CREATE TABLE IF NOT EXISTS station_pic (
  id         BIGINT       NOT NULL AUTO_INCREMENT COMMENT 'id',
  station_id BIGINT       DEFAULT NULL COMMENT '油站id',
  name       VARCHAR(50)  DEFAULT NULL COMMENT '图片名称',
  url        VARCHAR(255) DEFAULT NULL COMMENT '图片地址',
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='加油站图片';

-- 油品价格
CREATE TABLE IF NOT EXISTS station_oil_price (
  oil_price_id BIGINT        NOT NULL AUTO_INCREMENT COMMENT 'id',
  station_id   BIGINT        DEFAULT NULL COMMENT '油站id',
  station_name VARCHAR(50)   DEFAULT NULL COMMENT '油站名称',
  oil_name     VARCHAR(20)   DEFAULT NULL COMMENT '油品名称',
  oil_price    DECIMAL(10,2) DEFAULT NULL COMMENT '油品价格',
  `date`       DATETIME      DEFAULT NULL COMMENT '价格更新时间',
  PRIMARY KEY (oil_price_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='油品价格';

-- 油枪
CREATE TABLE IF NOT EXISTS station_oil_gun (
  oil_gun_id   BIGINT        NOT NULL AUTO_INCREMENT COMMENT 'id',
  station_id   BIGINT        DEFAULT NULL COMMENT '油站id',
  station_name VARCHAR(50)   DEFAULT NULL COMMENT '油站名称',
  oil_name     VARCHAR(20)   DEFAULT NULL COMMENT '油品名称',
  oil_price    DECIMAL(10,2) DEFAULT NULL COMMENT '油品价格',
  `date`       DATETIME      DEFAULT NULL COMMENT '更新时间',
  PRIMARY KEY (oil_gun_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='油枪';

-- 油价调整
CREATE TABLE IF NOT EXISTS station_oil_price_adjust (
  adjust_price_id    BIGINT        NOT NULL AUTO_INCREMENT COMMENT 'id',
  oil_name           VARCHAR(20)   DEFAULT NULL COMMENT '油品名称',
  oil_adjust_price   DECIMAL(10,2) DEFAULT NULL COMMENT '调整价格',
  take_effect_status VARCHAR(1)    DEFAULT NULL COMMENT '生效方式：1立即生效，2指定时间生效',
  take_effect_date   DATETIME      DEFAULT NULL COMMENT '生效时间',
  adjust_date        DATETIME      DEFAULT NULL COMMENT '调价时间',
  station_id         BIGINT        DEFAULT NULL COMMENT '油站id',
  station_name       VARCHAR(50)   DEFAULT NULL COMMENT '油站名称',
  operator           VARCHAR(30)   DEFAULT NULL COMMENT '操作员',
  status             VARCHAR(1)    DEFAULT NULL COMMENT '状态：1未调价，2已调价',
  oil_price_id       BIGINT        DEFAULT NULL COMMENT '油价id',
  PRIMARY KEY (adjust_price_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='油价调整';

-- 油站员工
CREATE TABLE IF NOT EXISTS station_personnel (
  personnel_id   BIGINT      NOT NULL AUTO_INCREMENT COMMENT 'id',
  station_id     BIGINT      DEFAULT NULL COMMENT '油站id',
  personnel_name VARCHAR(30) DEFAULT NULL COMMENT '员工姓名',
  PRIMARY KEY (personnel_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='油站员工';

-- 消息推送人员
CREATE TABLE IF NOT EXISTS station_notice (
  notice_id    BIGINT      NOT NULL AUTO_INCREMENT COMMENT 'id',
  full_name    VARCHAR(30) DEFAULT NULL COMMENT '姓名',
  phone        VARCHAR(20) DEFAULT NULL COMMENT '手机号',
  bind_date    DATE        DEFAULT NULL COMMENT '绑定时间',
  bind_status  VARCHAR(1)  DEFAULT NULL COMMENT '绑定状态：1已绑定',
  wx_full_name VARCHAR(64) DEFAULT NULL COMMENT '微信昵称',
  station_id   BIGINT      DEFAULT NULL COMMENT '油站id',
  station_name VARCHAR(50) DEFAULT NULL COMMENT '油站名称',
  PRIMARY KEY (notice_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='消息推送人员';

-- 设备管理（device_type 1 为云打印机，device_no 为打印机编号）
CREATE TABLE IF NOT EXISTS station_device_manage (
  device_id           BIGINT      NOT NULL AUTO_INCREMENT COMMENT 'id',
  device_no           VARCHAR(64) DEFAULT NULL COMMENT '设备编号',
  device_name         VARCHAR(50) DEFAULT NULL COMMENT '设备名称',
  station_id          BIGINT      DEFAULT NULL COMMENT '油站id',
  station_name        VARCHAR(50) DEFAULT NULL COMMENT '油站名称',
  device_type         VARCHAR(2)  DEFAULT NULL COMMENT '设备类型',
  device_serial_num   VARCHAR(64) DEFAULT NULL COMMENT '设备序列号',
  gun_no              VARCHAR(20) DEFAULT NULL COMMENT '绑定油枪号',
  device_status       VARCHAR(1)  DEFAULT NULL COMMENT '设备状态',
  device_factory      VARCHAR(50) DEFAULT NULL COMMENT '设备厂家',
  pos_fanout_exchange VARCHAR(64) DEFAULT NULL COMMENT 'pos交换机',
  pos_queue           VARCHAR(64) DEFAULT NULL COMMENT 'pos消息队列',
  PRIMARY KEY (device_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='设备管理';

-- 班次
CREATE TABLE IF NOT EXISTS shift_class (
  shift_class_id BIGINT   NOT NULL AUTO_INCREMENT COMMENT 'id',
  create_time    DATETIME DEFAULT NULL COMMENT '创建时间',
  create_user    BIGINT   DEFAULT NULL COMMENT '创建人',
  update_time    DATETIME DEFAULT NULL COMMENT '修改时间',
  update_user    BIGINT   DEFAULT NULL COMMENT '修改人',
  PRIMARY KEY (shift_class_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='班次';

-- 班结汇总
CREATE TABLE IF NOT EXISTS station_classes_summary (
  id           BIGINT        NOT NULL AUTO_INCREMENT COMMENT 'id',
  classes_no   VARCHAR(20)   DEFAULT NULL COMMENT '班次号 yyyyMMdd+序号',
  start_date   DATETIME      DEFAULT NULL COMMENT '班次开始时间',
  end_date     DATETIME      DEFAULT NULL COMMENT '班次结束时间',
  station_id   BIGINT        DEFAULT NULL COMMENT '油站id',
  station_name VARCHAR(50)   DEFAULT NULL COMMENT '油站名称',
  order_num    BIGINT        DEFAULT NULL COMMENT '订单数',
  print_num    BIGINT        DEFAULT NULL COMMENT '小票数量',
  sale_liters  DECIMAL(12,2) DEFAULT NULL COMMENT '销量L',
  sale_amt     DECIMAL(12,2) DEFAULT NULL COMMENT '应收金额',
  amt          DECIMAL(12,2) DEFAULT NULL COMMENT '实际支付金额',
  discount_amt DECIMAL(12,2) DEFAULT NULL COMMENT '优惠金额',
  wx_amt       DECIMAL(12,2) DEFAULT NULL COMMENT '微信金额',
  zfb_amt      DECIMAL(12,2) DEFAULT NULL COMMENT '支付宝金额',
  dzk_amt      DECIMAL(12,2) DEFAULT NULL COMMENT '电子卡金额',
  refund_amt   DECIMAL(12,2) DEFAULT NULL COMMENT '退款金额',
  classes_man  VARCHAR(30)   DEFAULT NULL COMMENT '班结人',
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='班结汇总';

-- 班结管理
CREATE TABLE IF NOT EXISTS station_class_structure (
  id                   BIGINT        NOT NULL AUTO_INCREMENT COMMENT 'id',
  order_no             VARCHAR(64)   DEFAULT NULL COMMENT '订单号',
  station_id           BIGINT        DEFAULT NULL COMMENT '油站id',
  station_name         VARCHAR(50)   DEFAULT NULL COMMENT '油站名称',
  oil_gun              VARCHAR(20)   DEFAULT NULL COMMENT '油枪号',
  oil_name             VARCHAR(20)   DEFAULT NULL COMMENT '油品名称',
  oil_pirce            DECIMAL(10,2) DEFAULT NULL COMMENT '油品价格',
  oil_type             VARCHAR(1)    DEFAULT NULL COMMENT '油品类型',
  consumer_id          BIGINT        DEFAULT NULL COMMENT '消费者id',
  consumer             VARCHAR(64)   DEFAULT NULL COMMENT '消费者',
  amt                  DECIMAL(12,2) DEFAULT NULL COMMENT '金额',
  order_liters         DECIMAL(12,2) DEFAULT NULL COMMENT '加油升数',
  pay_type             VARCHAR(10)   DEFAULT NULL COMMENT '支付方式',
  pay_way              VARCHAR(10)   DEFAULT NULL COMMENT '支付渠道',
  pay_date             DATETIME      DEFAULT NULL COMMENT '支付时间',
  oil_personnel        VARCHAR(30)   DEFAULT NULL COMMENT '加油员',
  oil_personnel_id     VARCHAR(20)   DEFAULT NULL COMMENT '加油员id',
  order_type           VARCHAR(1)    DEFAULT NULL COMMENT '订单类型',
  status               VARCHAR(1)    DEFAULT NULL COMMENT '状态',
  print_num            BIGINT        DEFAULT NULL COMMENT '打印小票数',
  class_structure_no   VARCHAR(20)   DEFAULT NULL COMMENT '班次号',
  class_start_date     DATETIME      DEFAULT NULL COMMENT '班次开始时间',
  class_structure_date DATETIME      DEFAULT NULL COMMENT '班次结束时间',
  class_structure_man  VARCHAR(30)   DEFAULT NULL COMMENT '班结人',
  receivable_amt       DECIMAL(12,2) DEFAULT NULL COMMENT '应收金额',
  received_amt         DECIMAL(12,2) DEFAULT NULL COMMENT '到账金额',
  discount_amt         DECIMAL(12,2) DEFAULT NULL COMMENT '优惠金额',
  discount_coupon_amt  DECIMAL(12,2) DEFAULT NULL COMMENT '优惠劵金额',
  discount_coupon      VARCHAR(64)   DEFAULT NULL COMMENT '优惠劵',
  wx_amt               DECIMAL(12,2) DEFAULT NULL COMMENT '微信金额',
  zfb_amt              DECIMAL(12,2) DEFAULT NULL COMMENT '支付宝金额',
  pos_amt              DECIMAL(12,2) DEFAULT NULL COMMENT 'pos金额',
  xj_amt               DECIMAL(12,2) DEFAULT NULL COMMENT '现金金额',
  didi_app_amt         DECIMAL(12,2) DEFAULT NULL COMMENT '滴滴app金额',
  ty_app_amt           DECIMAL(12,2) DEFAULT NULL COMMENT '团油app金额',
  other_amt            DECIMAL(12,2) DEFAULT NULL COMMENT '其他金额',
  dzk_amt              DECIMAL(12,2) DEFAULT NULL COMMENT '电子卡金额',
  score                BIGINT        DEFAULT NULL COMMENT '消费积分',
  member_no            VARCHAR(64)   DEFAULT NULL COMMENT '会员卡号',
  member_amt           DECIMAL(12,2) DEFAULT NULL COMMENT '会员支付金额',
  car_no               VARCHAR(20)   DEFAULT NULL COMMENT '车牌号',
  customer_phone       VARCHAR(20)   DEFAULT NULL COMMENT '客户电话',
  customer_grade       VARCHAR(20)   DEFAULT NULL COMMENT '客户等级',
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='班结管理';

-- 油站余额变化记录
CREATE TABLE IF NOT EXISTS station_balance_change (
  id          BIGINT        NOT NULL AUTO_INCREMENT COMMENT 'id',
  station_id  BIGINT        DEFAULT NULL COMMENT '油站id',
  amt         DECIMAL(12,2) DEFAULT NULL COMMENT '变化金额',
  type        VARCHAR(1)    DEFAULT NULL COMMENT '变化类型：+增加，-减少',
  now_amt     DECIMAL(12,2) DEFAULT NULL COMMENT '变化前余额',
  create_by   VARCHAR(64)   DEFAULT NULL COMMENT '创建者',
  create_time DATETIME      DEFAULT NULL COMMENT '创建时间',
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='油站余额变化记录';

-- 结算价格，司机价格
CREATE TABLE IF NOT EXISTS station_settlement_price (
  id                BIGINT      NOT NULL AUTO_INCREMENT COMMENT 'id',
  station_id        BIGINT      DEFAULT NULL COMMENT '油站id',
  settlement_type   VARCHAR(1)  DEFAULT NULL COMMENT '结算类型 1直降，2折扣',
  settlement_price  VARCHAR(20) DEFAULT NULL COMMENT '结算价格',
  driver_price      VARCHAR(20) DEFAULT NULL COMMENT '司机价格',
  driver_price_type VARCHAR(1)  DEFAULT NULL COMMENT '司机类型',
  create_by         VARCHAR(64) DEFAULT NULL COMMENT '创建者',
  create_time       DATETIME    DEFAULT NULL COMMENT '创建时间',
  update_by         VARCHAR(64) DEFAULT NULL COMMENT '更新者',
  update_time       DATETIME    DEFAULT NULL COMMENT '更新时间',
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='结算价格，司机价格';

-- 结算价格调整记录
CREATE TABLE IF NOT EXISTS station_settlement_price_adjust (
  id                BIGINT      NOT NULL AUTO_INCREMENT COMMENT 'id',
  station_id        BIGINT      DEFAULT NULL COMMENT '油站id',
  settlement_price  VARCHAR(20) DEFAULT NULL COMMENT '结算价格',
  settlement_type   VARCHAR(1)  DEFAULT NULL COMMENT '结算类型 1直降，2折扣',
  driver_price      VARCHAR(20) DEFAULT NULL COMMENT '司机价格',
  driver_price_type VARCHAR(1)  DEFAULT NULL COMMENT '司机类型',
  parent_id         BIGINT      DEFAULT NULL COMMENT '结算价格id',
  create_by         VARCHAR(64) DEFAULT NULL COMMENT '创建者',
  create_time       DATETIME    DEFAULT NULL COMMENT '创建时间',
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='结算价格调整记录';

-- 支付订单（oil_type 3 为LNG，order_type 1 油品 2 非油，status 1 支付成功 2 线下退款 3 线上退款）
CREATE TABLE IF NOT EXISTS pay_order (
  order_id            BIGINT        NOT NULL AUTO_INCREMENT COMMENT 'id',
  order_no            VARCHAR(64)   DEFAULT NULL COMMENT '订单号',
  station_id          BIGINT        DEFAULT NULL COMMENT '油站id',
  station_name        VARCHAR(50)   DEFAULT NULL COMMENT '油站名称',
  status              VARCHAR(1)    DEFAULT NULL COMMENT '支付状态',
  order_type          VARCHAR(1)    DEFAULT NULL COMMENT '订单类型',
  pay_type            VARCHAR(10)   DEFAULT NULL COMMENT '支付方式：wx，zfb，xj，dzk',
  third_payment       VARCHAR(2)    DEFAULT NULL COMMENT '第三方支付：01随行付，02扫呗，03汇付，其他通联',
  consumer_id         BIGINT        DEFAULT NULL COMMENT 'app用户id',
  customer_phone      VARCHAR(20)   DEFAULT NULL COMMENT '客户电话',
  mobile_phone        VARCHAR(20)   DEFAULT NULL COMMENT '手机号',
  oil_gun             VARCHAR(20)   DEFAULT NULL COMMENT '油枪号',
  oil_name            VARCHAR(20)   DEFAULT NULL COMMENT '油品名称',
  oil_type            VARCHAR(1)    DEFAULT NULL COMMENT '油品类型',
  oil_personnel       VARCHAR(30)   DEFAULT NULL COMMENT '加油员',
  oil_pirce           DECIMAL(10,2) DEFAULT NULL COMMENT '油品价格',
  sell_oil_price      DECIMAL(10,2) DEFAULT NULL COMMENT '结算价',
  driver_oil_price    DECIMAL(10,2) DEFAULT NULL COMMENT '司机价',
  order_liters        DECIMAL(12,2) DEFAULT NULL COMMENT '加油升数',
  amt                 DECIMAL(12,2) DEFAULT NULL COMMENT '实付金额',
  receivable_amt      DECIMAL(12,2) DEFAULT NULL COMMENT '应收金额',
  received_amt        DECIMAL(12,2) DEFAULT NULL COMMENT '到账金额',
  discount_amt        DECIMAL(12,2) DEFAULT NULL COMMENT '优惠金额',
  discount_coupon_amt DECIMAL(12,2) DEFAULT NULL COMMENT '优惠劵金额',
  sell_amt            DECIMAL(12,2) DEFAULT NULL COMMENT '结算金额',
  sell_discount_amt   DECIMAL(12,2) DEFAULT NULL COMMENT '结算优惠金额',
  print_num           BIGINT        DEFAULT NULL COMMENT '小票打印数',
  created_date        DATETIME      DEFAULT NULL COMMENT '下单时间',
  pay_date            DATETIME      DEFAULT NULL COMMENT '支付时间',
  examin_status       VARCHAR(1)    DEFAULT NULL COMMENT '退款审核状态',
  examin_user         BIGINT        DEFAULT NULL COMMENT '审核人',
  examin_date         DATETIME      DEFAULT NULL COMMENT '审核时间',
  refund_user         BIGINT        DEFAULT NULL COMMENT '退款人',
  refund_date         DATETIME      DEFAULT NULL COMMENT '退款时间',
  refund_success_date DATETIME      DEFAULT NULL COMMENT '退款成功时间',
  tl_shifts_time      VARCHAR(20)   DEFAULT NULL COMMENT '通联班次时间',
  tl_shifts_mask      VARCHAR(20)   DEFAULT NULL COMMENT '通联班次号',
  PRIMARY KEY (order_id),
  KEY idx_pay_order_station (station_id, pay_date)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='支付订单';

-- 客户等级设置
CREATE TABLE IF NOT EXISTS customer_grade_setting (
  id         BIGINT      NOT NULL AUTO_INCREMENT COMMENT 'id',
  station_id BIGINT      DEFAULT NULL COMMENT '油站id',
  oil_name   VARCHAR(20) DEFAULT NULL COMMENT '油品名称',
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='客户等级设置';

-- 客户消费信息
CREATE TABLE IF NOT EXISTS customer_manage (
  id         BIGINT        NOT NULL AUTO_INCREMENT COMMENT 'id',
  union_id   VARCHAR(64)   DEFAULT NULL COMMENT '微信UnionID',
  station_id BIGINT        DEFAULT NULL COMMENT '油站id',
  oil_name   VARCHAR(20)   DEFAULT NULL COMMENT '油品名称',
  liters     DECIMAL(12,2) DEFAULT NULL COMMENT '累计加油升数',
  amt        DECIMAL(12,2) DEFAULT NULL COMMENT '累计消费金额',
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='客户消费信息';

-- 客户积分
CREATE TABLE IF NOT EXISTS customer_points (
  id          BIGINT      NOT NULL AUTO_INCREMENT COMMENT 'id',
  union_id    VARCHAR(64) DEFAULT NULL COMMENT '微信UnionID',
  points      BIGINT      DEFAULT NULL COMMENT '积分',
  create_time DATETIME    DEFAULT NULL COMMENT '更新时间',
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='客户积分';

-- 客户积分记录
CREATE TABLE IF NOT EXISTS customer_points_record (
  id          BIGINT      NOT NULL AUTO_INCREMENT COMMENT 'id',
  order_no    VARCHAR(64) DEFAULT NULL COMMENT '订单号',
  union_id    VARCHAR(64) DEFAULT NULL COMMENT '微信UnionID',
  integral    BIGINT      DEFAULT NULL COMMENT '积分',
  record_type VARCHAR(1)  DEFAULT NULL COMMENT '记录类型：+获得，-扣减',
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='客户积分记录';

-- 初始数据：集团（需退款审核），其下两个油站；管理员 admin/admin123 在集团，油站用户 station/station123 在一号站
INSERT IGNORE INTO sys_dept (dept_id, parent_id, dept_name, ji_bie, refund_examin_status) VALUES (101, 0, '示例集团', 1, '1');
INSERT IGNORE INTO sys_dept (dept_id, parent_id, dept_name, ji_bie, balance, print_setting, ws_print_flag, mno, merchant_no, terminal_id, yun_key, tl_sys_id, tl_app_id, tl_app_key)
VALUES (102, 101, '一号加油站', 2, 10000.00, '3', '1', 'M102', '852000102', 'T102', 'saobei-token-102', 'TLSYS102', 'TLAPP102', 'tl-app-key-102');
INSERT IGNORE INTO sys_dept (dept_id, parent_id, dept_name, ji_bie, balance, print_setting, ws_print_flag, mno, merchant_no, terminal_id, yun_key, tl_sys_id, tl_app_id, tl_app_key)
VALUES (103, 101, '二号加油站', 2, 5000.00, '1', '0', 'M103', '852000103', 'T103', 'saobei-token-103', 'TLSYS103', 'TLAPP103', 'tl-app-key-103');
INSERT IGNORE INTO sys_role (role_id, role_key, perms) VALUES (1, 'admin', '*:*:*');
INSERT IGNORE INTO sys_role (role_id, role_key, perms) VALUES (2, 'station', 'station:structure:query,station:structure:edit,station:structure:remove');
INSERT IGNORE INTO sys_user (user_id, dept_id, user_name, password) VALUES (1, 101, 'admin', '$2a$10$XBNX5d/dZHIfrRoXuiiNF.O6Pz/awed6Q8.HvNNf0P/zEzLYw4/dC');
INSERT IGNORE INTO sys_user (user_id, dept_id, user_name, password) VALUES (2, 102, 'station', '$2a$10$dZC3F9jghBT/TsBJBn7MtePndbgsNPzgQcur7Nya3DP7cvXXsgwYC');
INSERT IGNORE INTO sys_user_role (user_id, role_id) VALUES (1, 1);
INSERT IGNORE INTO sys_user_role (user_id, role_id) VALUES (2, 2);
